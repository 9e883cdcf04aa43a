/*
 * Starts a video-fit data load and exposes its loading, success or error state as LiveData.
 */
package es.braratra.elvatec.data.repository.videofit;

import androidx.lifecycle.LiveData;

import es.braratra.elvatec.data.bo.VideoFitDataBO;
import es.braratra.elvatec.data.repository.Resource;

public interface IVideoFitRepository {

	void loadVideoFitData();

	LiveData<Resource<VideoFitDataBO>> getVideoFitData();
}
