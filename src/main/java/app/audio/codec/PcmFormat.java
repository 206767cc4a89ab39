/*
 * Names 8-bit and 16-bit PCM widths with their byte sizes and AudioFormat encodings.
 */
package app.audio.codec;

import android.media.AudioFormat;

public enum PcmFormat {

    PCM_8BIT(1,AudioFormat.ENCODING_PCM_8BIT),PCM_16BIT(2,AudioFormat.ENCODING_PCM_16BIT);

    PcmFormat(int id,int format){

    }
}
