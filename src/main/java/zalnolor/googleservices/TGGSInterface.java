/*
 * Exposes static entry points that forward sign-in, multiplayer room, leaderboard and achievement
 * calls to the GameUtil singleton, and the +1 button call to TGGSPlusOneButton. SignIn is the only
 * method here that gives GameUtil an activity, and the only one that switches to the activity's UI
 * thread. Every other method calls GameUtil straight through on whatever thread invoked it,
 * returning its result unchanged or, for IsSignedIn, as an int.
 */
package zalnolor.googleservices;

import android.app.Activity;

public class TGGSInterface {

    /**
     * Written by SignIn and read by its posted Runnable only when that Runnable runs, so two
     * SignIn calls in quick succession can both hand GameUtil the later activity.
     */
    static Activity mParentActivity;
    public static void SignIn(Activity activity, String parent) {
        mParentActivity = activity;
        // The Runnable calls setActivity and then onStart on the UI thread, after SignIn itself
        // has already returned.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                GameUtil.getInstance().setActivity(mParentActivity);
                GameUtil.getInstance().onStart();
            }
        });
    }

    /**
     * Turns the boolean into 1 for signed in and 0 otherwise, so callers get a plain int.
     */
    public static int IsSignedIn() {
        if (GameUtil.getInstance().isSignedIn()) {
            return 1;
        } else {
            return 0;
        }
    }

    public static void Stop() {
        GameUtil.getInstance().onStop();
    }

    public static void SignOut() {
        GameUtil.getInstance().signOut();
    }

    /**
     * Only stores the name in the static GameUtil.gameObjectName; nothing is sent or started by
     * this call.
     */
    public static void SetDelegate(String parent) {
        GameUtil.gameObjectName = parent;
    }

    public static void MPStartAutoMatch(int min, int max) {
        GameUtil.getInstance().startQuickGame(min, max);
    }

    public static void MPInvitePlayer(int min, int max) {
        GameUtil.getInstance().invitePlayers(min, max);
    }

    public static void MPShowInvitations() {
        GameUtil.getInstance().showInvitations();
    }

    public static void MPAcceptWithNewInvite() {
        GameUtil.getInstance().AcceptWithNewInvite();
    }

    public static void MPLeaveRoom(String roomId) {
        GameUtil.getInstance().leaveRoom(roomId);
    }

    public static void MPSendData(String roomId, String message) {
        GameUtil.getInstance().passMessage(roomId, message);
    }

    public static void MPSetDebugEnabled() {
        GameUtil.getInstance().SetDebugEnabled();
    }

    public static int MPGetNumberOfParticipants() {
        return GameUtil.getInstance().getCurrentRoomParticipantsCount();
    }

    public static String MPGetParticipantsAtIndex(int index, String room) {
        /* room can be blank */
        return GameUtil.getInstance().getParticipantsIdAtIndex(index);
    }

    public static String MPGetParticipantName(String playerId) {
        return GameUtil.getInstance().getParticipantName(playerId);
    }

    public static void ShowLeaderboard(String key) {
        GameUtil.getInstance().showLeaderboards(key);
    }

    /**
     * Passes every argument unchanged to TGGSPlusOneButton.Enable, which does its own switch to
     * the UI thread.
     */
    public static void EnablePlusOneButton(String packageName, int showButton, int padding, int fromTop, int fromLeft, int annotationType, int alignment) {
        TGGSPlusOneButton.getInstance().Enable(packageName, showButton, padding, fromTop, fromLeft, annotationType, alignment);

    }

    public static void SubmitScore(String key, long score) {
        GameUtil.getInstance().postScoreLeaderboard(key, score);
    }

    public static void UnlockAchievement(String achievementId) {
        GameUtil.getInstance().unlockAchievement(achievementId);
    }

    public static void ShowAchievements() {
        GameUtil.getInstance().showAchievements();
    }
}
