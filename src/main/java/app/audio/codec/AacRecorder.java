/*
 * Captures mono 16-bit PCM from the microphone on its own thread, encodes it to AAC-LC with
 * MediaCodec, prefixes each encoded frame with a 7-byte ADTS header and passes it to
 * VoipManager.sendAudio. The required call order is prepare, which creates the RecordTask and its
 * Thread, then start, which sets running and starts the thread. run opens the encoder and
 * AudioRecord, then reads and encodes 1024-byte chunks until running is cleared, and finally
 * releases both itself. releaseEffects clears running and drops the task and thread, so prepare
 * must run again before the next start. Sample rate, channels and bitrate come from
 * AudioRecorderBase fields.
 */
package app.audio.codec;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.voip.VoipManager;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AacRecorder extends AudioRecorderBase {

    private static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Stays -1 until initCodecAndRecorder stores the AudioRecord session id; while it is -1 no
     * audio effects are attached.
     */
    private int audioSessionId = -1;
    private Thread recordThread;
    private RecordTask recordTask;
    /**
     * Holds the last frame handed to sendAudio; a new array is allocated for every encoder output
     * buffer.
     */
    private byte[] frameBytes;

    private class RecordTask implements Runnable {
        private byte[] pcmBuffer;
        MediaCodec.BufferInfo bufferInfo;
        private MediaCodec encoder;
        private AudioRecord audioRecord;
        private boolean running = false;

        /**
         * Returns the position of the rate in the ADTS sampling-frequency table: 8000 gives 11,
         * 16000 gives 8, 44100 gives 4, and a rate not in the table gives -1.
         */
        private int getSampleRateIndex(int sampleRate){
            int[] sampleTable =  {96000, 88200, 64000, 48000, 44100, 32000,24000, 22050, 16000, 12000, 11025, 8000};
            int index = -1;
            for(int i=0;i<sampleTable.length;i++){
                if(sampleTable[i]==sampleRate){
                    return i;
                }
            }
            return index;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        private void encodeFrames(byte[] pcmData) {
            // A timeout of -1 blocks until the encoder frees an input buffer, so the record loop
            // waits on the encoder rather than dropping PCM.
            int inputIndex = encoder.dequeueInputBuffer(-1);
            if (inputIndex >= 0) {
                ByteBuffer inputBuffer = encoder.getInputBuffer(inputIndex);
                if (null != inputBuffer) {
                    ((Buffer) inputBuffer).clear();
                    inputBuffer.put(pcmData);
                    ((Buffer) inputBuffer).limit(pcmData.length);
                }
                encoder.queueInputBuffer(inputIndex, 0, pcmData.length, System.nanoTime(), 0);
            }
            int outputIndex = 0;
            // Timeout 0 never waits, so this drains every output buffer that is ready now and
            // stops at the first negative index, such as try-again-later or format-changed.
            do{
                outputIndex = encoder.dequeueOutputBuffer(bufferInfo,0);
                if(outputIndex>=0){
                    ByteBuffer outputBuffer = encoder.getOutputBuffer(outputIndex);
                    // The header is counted in the ADTS frame length, so 200 bytes of AAC give a
                    // 207-byte frame.
                    int targetBufferSize = bufferInfo.size+7;
                    frameBytes = new byte[targetBufferSize];
                    writeAdtsHeader(frameBytes, targetBufferSize);
                    if (null != outputBuffer) {
                        outputBuffer.get(frameBytes, 7, bufferInfo.size);
                    }
                    Log.i("ZallanoAACRecorder", "mFrameByte.length:" + (frameBytes != null?frameBytes.length:0));
                    VoipManager.getInstance().sendAudio(frameBytes);
                    // Returns the buffer to the encoder; output buffers that are not released
                    // leave the encoder with none to fill.
                    encoder.releaseOutputBuffer(outputIndex,false);
                }else{
                    break;
                }
            }while (true);
        }

        // 7-byte ADTS header for AAC LC, mono
        private void writeAdtsHeader(byte[] frameBytes,int frameLength){
            // Profile 2 is AAC LC and is stored as profile-1 in the 2-bit field; chanCfg 1 means
            // one channel.
            int freqIdx = getSampleRateIndex(sampleRate);
            int profile = 2;
            int chanCfg = 1;
            // 0xFF and 0xF1 form the 12-bit syncword, MPEG-4 ID, layer 0 and protection_absent=1,
            // which is why the header is 7 bytes with no CRC.
            frameBytes[0] = (byte) 0xFF;
            frameBytes[1] = (byte) 0xF1;

            // Packs the profile (2 bits), frequency index (4 bits), a zero private bit and the top
            // channel bit; at 8000 Hz this is (1<<6)+(11<<2)+0 = 0x6C.
            frameBytes[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
            // The 13-bit frame length is spread over bytes 3 to 5; for 207 the top two bits are 0,
            // so byte 3 is 0x40 from the channel bits alone.
            frameBytes[3] = (byte) (((chanCfg & 3) << 6) + (frameLength >> 11));
            // The middle 8 length bits: (207 & 0x7FF) >> 3 = 25.
            frameBytes[4] = (byte) ((frameLength & 0x7FF) >> 3);
            // The low 3 length bits and the top of an all-ones buffer-fullness field: (7 << 5) +
            // 0x1F = 0xFF for 207.
            frameBytes[5] = (byte) (((frameLength & 7) << 5) + 0x1F);
            // Finishes buffer fullness with ones, and the two low zero bits declare one raw AAC
            // block per ADTS frame.
            frameBytes[6] = (byte) 0xFC;
        }

        /**
         * Returns true only when the encoder and the recording have both started; any caught
         * exception leaves false, and run then skips its loop. The bitrate field is in kbps, so
         * the default 64 becomes 64000.
         */
        private boolean initCodecAndRecorder() {
            boolean result = false;
            try {
                int minBuffSize = 0;
                bufferInfo = new MediaCodec.BufferInfo();
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
                format.setInteger(MediaFormat.KEY_BIT_RATE, 1000*bitrate);
                format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();
                // 1024 bytes is 512 mono 16-bit samples, which is 64 ms at the default 8000 Hz.
                pcmBuffer = new byte[1024];
                minBuffSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                // Twice the platform minimum gives the recorder headroom while the thread is
                // blocked on the encoder.
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, minBuffSize*2);
                audioSessionId = audioRecord.getAudioSessionId();
                Log.i("ZallanoAACRecorder", "minBufferSize=" + minBuffSize);
                // Gain control and noise suppression hang off the same echo-canceller availability
                // check, so they are attached only together with it.
                if (audioSessionId != -1 && isEchoCancelerAvailable()) {
                    Log.i("ZallanoAACRecorder", "audioRecord sessionId is:" +audioSessionId);
                    enableEchoCanceler(audioSessionId);
                    enableAutomaticGainControl(audioSessionId);
                    enableNoiseSuppressor(audioSessionId);
                } else {
                    Log.i("ZallanoAACRecorder","system do not support AEC");
                }
                audioRecord.startRecording();
                result = true;
            } catch (IOException | IllegalStateException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Frees whatever initCodecAndRecorder managed to create; the recorder is stopped only when
         * it reached STATE_INITIALIZED and is nulled after release.
         */
        private void release(){
            Log.i("ZallanoAACRecorder","release encoder...");
            if(null!=encoder){
                encoder.stop();
                encoder.release();
            }
            if(null!=audioRecord){
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    audioRecord.stop();
                }
                audioRecord.release();
                audioRecord = null;
            }
        }

        void setRunning(boolean value){
            running = value;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void run() {
            // Clearing running on failure skips the loop but still reaches release, which frees
            // any half-built encoder or recorder.
            if(!initCodecAndRecorder()){
                Log.w("ZallanoAACRecorder","AAC Encoder init Failed...");
                running = false;
            }
            // Each pass reads one 1024-byte chunk and encodes it; the loop ends only when another
            // thread calls setRunning(false).
            while(running){
                audioRecord.read(pcmBuffer,0,1024);
                if(null!=pcmBuffer){
                    encodeFrames(pcmBuffer);
                }
            }
            release();
        }
    }

    /**
     * Releases the effects and signals the thread to stop; the thread finishes its current pass
     * and then releases the encoder and recorder itself.
     */
    @Override
    public void releaseEffects() {
        super.releaseEffects();
        if(null != recordTask)
        recordTask.setRunning(false);
        recordTask = null;
        recordThread = null;
    }

    /**
     * Creates a task only when there is no thread, so a second call before releaseEffects keeps
     * the existing one.
     */
    public void prepare(){
        if(recordThread == null){
            recordTask = new RecordTask();
            recordThread = new Thread(recordTask);
        }
    }

    public boolean isEchoCancelerAvailable(){
        boolean result = false;
        // The SDK_INT check guards the AcousticEchoCanceler.isAvailable call, which needs API
        // level 16 or later.
        if(Build.VERSION.SDK_INT >= 16){
            result = AcousticEchoCanceler.isAvailable();
        }
        return result;
    }

    /**
     * Does nothing unless prepare ran; calling it twice on the same Thread makes Thread.start
     * throw IllegalThreadStateException.
     */
    public void start(){
        if(null!= recordThread && null != recordTask){
            recordTask.setRunning(true);
            recordThread.start();
        }
    }

}
