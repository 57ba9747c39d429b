package app.listener;

import android.view.View;

import j.aerotech.autoclickerandswiper.activity.Instruction_Activity;

/**
 * Back button click handler that defers to the activity's own back handling instead of finishing
 * it directly.
 */
public class InstructionBackListener implements View.OnClickListener {
    public final Instruction_Activity instructionActivity;
    public InstructionBackListener(Instruction_Activity instructionActivity) {
        this.instructionActivity = instructionActivity;
    }

    @Override
    public void onClick(View view) {
        instructionActivity.onBackPressed();
    }
}
