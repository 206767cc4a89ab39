/*
 * Holds the capture settings that subclasses read (8000 Hz, mono, 16-bit PCM, 64 kbps, 1 channel)
 * and owns the three audio effects attached to a recording session. Each enable method creates its
 * effect for the given session, turns it on and keeps it in a field, so releaseEffects can free it
 * later.
 */
package app.audio.codec;

import android.media.AudioFormat;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

public abstract class AudioRecorderBase {
    int sampleRate = 8000;
    int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    PcmFormat pcmFormat = PcmFormat.PCM_16BIT;
    /**
     * Given in kbps; AacRecorder multiplies it by 1000 for MediaFormat.
     */
    int bitrate = 64 ;
    int channels = 1;
    private AcousticEchoCanceler echoCanceler;
    private NoiseSuppressor noiseSuppressor;
    private AutomaticGainControl gainControl;

    /**
     * Each effect is released and nulled, so repeated calls do nothing more.
     */
    public void releaseEffects(){
        if(null!= echoCanceler) {
            echoCanceler.release();
            echoCanceler = null;
        }
        if(null!= noiseSuppressor) {
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
        if(null!= gainControl){
            gainControl.release();
            gainControl = null;
        }
    }

    /**
     * Returns the effect's actual enabled state as read back, not the setEnabled code; a zero code
     * is only logged as success. Returns false when create gives null or throws.
     */
    boolean enableEchoCanceler(int audioSession){
        try {
            echoCanceler = AcousticEchoCanceler.create(audioSession);
            if(null != echoCanceler){
                int result = echoCanceler.setEnabled(true);
                Log.i("ZallanoAudioRecorder",0 ==result ? "set audio AEC success" : "set audio AEC failed");
                return echoCanceler.getEnabled();
            }else{
                Log.i("ZallanoAudioRecorder","create aec with "+audioSession+" failed!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Follows the same create, enable and read-back pattern as enableEchoCanceler, for automatic
     * gain control.
     */
    boolean enableAutomaticGainControl(int audioSession){
        try {
            gainControl = AutomaticGainControl.create(audioSession);
            if(null!=gainControl){
                int result = gainControl.setEnabled(true);
                Log.i("ZallanoAudioRecorder",0 == result?"set audio AGC success":"set audio AGC failed");
                return gainControl.getEnabled();
            }else{
                Log.i("ZallanoAudioRecorder","create AGC with "+audioSession+" failed!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Follows the same pattern for the noise suppressor; its reference is kept for releaseEffects.
     */
    boolean enableNoiseSuppressor(int audioSession){
        try {
            noiseSuppressor = NoiseSuppressor.create(audioSession);
            if(null != noiseSuppressor){
                int result = noiseSuppressor.setEnabled(true);
                Log.i("ZallanoAudioRecorder",0 == result?"set audio NS success":"set audio NS failed");
                return noiseSuppressor.getEnabled();
            }else{
                Log.i("ZallanoAudioRecorder","create NS with "+audioSession+" failed!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
