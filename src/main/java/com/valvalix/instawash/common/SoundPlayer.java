/*
 * Gives notification feedback that follows the device ringer mode: silent does nothing, vibrate
 * gives a 300 ms vibration, and normal plays the default notification sound, with a vibration
 * added by playSoundWithVibrate. A single static MediaPlayer is created on first use and shared by
 * all calls. Each new sound resets it and cuts off the one before, and pauseSound stops it.
 */
package com.valvalix.instawash.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

public class SoundPlayer {
    private static MediaPlayer player = null;
    private static void vibrateDevice(Context context){
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(300);
    }

    private static void playRingtone(Context context){
        try {
            if(player==null){
                player = new MediaPlayer();
            }
            // reset puts the reused player back in the idle state; setDataSource would fail on a
            // player left over from earlier playback.
            player.reset();
            Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            player.setDataSource(context, alert);
            player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            player.setLooping(false);
            // prepare is synchronous and blocks the calling thread until the notification sound is
            // ready.
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pauseSound(Context context){
        // Stopping is skipped when no sound has been played yet; a stopped player is reset on the
        // next playRingtone call.
        if(player!=null){
            player.stop();
        }
    }

    public static void playSound(Context context){
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Ringer modes not listed fall through and do nothing.
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                vibrateDevice(context);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                playRingtone(context);
                break;
        }
    }

    public static void playSoundWithVibrate(Context context){
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                vibrateDevice(context);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                playRingtone(context);
                vibrateDevice(context);
                break;
        }

    }

}
