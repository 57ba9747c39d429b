package app.listener;

import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import j.aerotech.autoclickerandswiper.activity.Instruction_Activity;

/**
 * Banner callbacks for the instruction screen. The container is visible only after load, display
 * or expand. Hide, collapse and every failure set GONE so the layout reclaims the space.
 */
public class InstructionAdListener implements MaxAdViewAdListener{
    public final Instruction_Activity instructionActivity;
    public InstructionAdListener(Instruction_Activity instructionActivity) {
        this.instructionActivity = instructionActivity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        instructionActivity.bannerContainer.setVisibility(View.VISIBLE);
        Log.e("Instruction_Activity", "onAdLoaded: ");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        instructionActivity.bannerContainer.setVisibility(View.VISIBLE);
        Log.e("Instruction_Activity", "onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        instructionActivity.bannerContainer.setVisibility(View.GONE);
        Log.e("Instruction_Activity", "onAdHidden: ");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.e("Instruction_Activity", "onAdClicked: ");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        instructionActivity.bannerContainer.setVisibility(View.GONE);
        Log.e("Instruction_Activity", "onAdLoadFailed: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        instructionActivity.bannerContainer.setVisibility(View.GONE);
        Log.e("Instruction_Activity", "onAdDisplayFailed: ");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        instructionActivity.bannerContainer.setVisibility(View.VISIBLE);
        Log.e("Instruction_Activity", "onAdExpanded: ");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        // Collapse hides the container here. An ad that collapses after expanding stays hidden
        // until the next load, display or expand callback.
        instructionActivity.bannerContainer.setVisibility(View.GONE);
        Log.e("Instruction_Activity", "onAdCollapsed: ");
    }
}
