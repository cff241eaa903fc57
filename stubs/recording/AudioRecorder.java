// Stand-in for the audio recorder library: records the microphone (3GP, AMR-NB) to exactly the path given.
package recording;

import java.io.IOException;

import android.media.MediaRecorder;

public class AudioRecorder {
	final MediaRecorder recorder = new MediaRecorder();
	final String path;

	public AudioRecorder(String path) {
		this.path = path;
	}

	public void start() throws IOException {
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(path);
		recorder.prepare();
		recorder.start();
	}

	public void stop() {
		recorder.stop();
		recorder.release();
	}

	public void release() {
		recorder.release();
	}
}
