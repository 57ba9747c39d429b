package app.listener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import j.aerotech.autoclickerandswiper.activity.Main_Screen;

/**
 * Takes the game zone link from the config document; a failed read leaves it unset.
 */
public class GameLinkListener implements OnCompleteListener<DocumentSnapshot> {
    public final Main_Screen mainScreen;
    public GameLinkListener(Main_Screen mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            mainScreen.gameZoneLink = task.getResult().getString("game_link");
        }
    }
}
