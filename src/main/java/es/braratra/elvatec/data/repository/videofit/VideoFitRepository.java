package es.braratra.elvatec.data.repository.videofit;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.VideoFitDataBO;
import es.braratra.elvatec.data.dto.response.MassimoVuforiaSpotDTO;
import es.braratra.elvatec.data.mapper.VideoFitMapper;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.vuforia.utils.ARUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

import javax.inject.Inject;

/**
 * Repository that gets the data sets for AR->Video fit
 * it will be a Live Data that will notify the ui when it's available
 */
public class VideoFitRepository implements IVideoFitRepository {

	public static final int ERROR_CODE_WRITTING_SD = 1;

	private static final int ERROR_CODE_GETTING_DATA = 0;
	/**
	 * Holds the latest status and data for observers; it starts with no value until the first
	 * load.
	 */
	private MutableLiveData<Resource<VideoFitDataBO>> mVideoFitData = new MutableLiveData<>();
	/**
	 * Starts as an empty object so loading and error states always carry non-null data.
	 */
	private VideoFitDataBO mCurrentVideoFitData = new VideoFitDataBO();

	@Inject
	GetWsValueMSpotUC getWsValueMSpotUC;
	@Inject
	UseCaseHandler useCaseHandler;
	@Inject
	Gson mGSon;

	/**
	 * Fields are injected here, so the use cases and Gson are ready before any load is requested.
	 */
	public VideoFitRepository() {
		DIManager.getAppComponent().inject(this);
	}

	@Override
	public void loadVideoFitData() {
		getVideoFitDataSets();
	}

	@Override
	public LiveData<Resource<VideoFitDataBO>> getVideoFitData() {
		return mVideoFitData;
	}

	private void getVideoFitDataSets() {

		// A new request starts only when none is loading, so repeated calls during a load are
		// ignored.
		if (mVideoFitData.getValue() == null || mVideoFitData.getValue().status != Status.LOADING) {
			mVideoFitData.setValue(Resource.loading(mCurrentVideoFitData));
			useCaseHandler.execute(getWsValueMSpotUC, new GetWsValueMSpotUC.RequestValues(ResourceUtil.getString
					(R.string.mspot_videofit_datasets)), new UseCaseUiCallback<GetWsValueMSpotUC.ResponseValue>() {
				@Override
				protected void onUiSuccess(GetWsValueMSpotUC.ResponseValue response) {
					String spotValue = response.getSingleValue();
					// An empty spot value is posted as an error so the state does not stay at
					// LOADING.
					if (!TextUtils.isEmpty(spotValue)) {
						try {
							// The spot value is URL-encoded JSON and must be decoded before
							// parsing.
							spotValue = URLDecoder.decode(spotValue, "UTF-8");
							VideoFitDataBO currentSpot = null;

							if (BrandsUtils.isMassimo()) {
								MassimoVuforiaSpotDTO spotDTO = mGSon.fromJson(spotValue, MassimoVuforiaSpotDTO.class);
								currentSpot = VideoFitMapper.dtoToBO(spotDTO);
								// When the Massimo data has no target URL, the data set URL is
								// used for both.
								if (TextUtils.isEmpty(currentSpot.getTargetBaseUrl()) && !TextUtils.isEmpty(currentSpot.getDataSetBaseUrl())) {
									currentSpot.setTargetBaseUrl(currentSpot.getDataSetBaseUrl());
								}
							} else {
								currentSpot = mGSon.fromJson(spotValue, VideoFitDataBO.class);

								// When no data set URL is given, a fixed default is used; the
								// target URL is handled the same way below.
								if (TextUtils.isEmpty(currentSpot.getDataSetBaseUrl())){
									currentSpot.setDataSetBaseUrl("https://static.retail-cdn.example/5/static2/IOS/AR/DB");
								}
								if (TextUtils.isEmpty(currentSpot.getTargetBaseUrl())){
									currentSpot.setTargetBaseUrl("https://static.retail-cdn.example/5/static2/IOS/AR/movies");
								}
							}

							if (currentSpot != null) {
								mCurrentVideoFitData = currentSpot;
								updateVuforiaDataSets();
							}
						} catch (Throwable ex) {
							AppUtils.log(ex);
							UseCaseErrorBO errorBO = new UseCaseErrorBO();
							errorBO.setCode(ERROR_CODE_GETTING_DATA);
							errorBO.setDescription(ex.getMessage());
							mVideoFitData.setValue(Resource.error(errorBO, mCurrentVideoFitData));
						}
					} else {
						UseCaseErrorBO errorBO = new UseCaseErrorBO();
						errorBO.setCode(ERROR_CODE_GETTING_DATA);
						mVideoFitData.setValue(Resource.error(errorBO, mCurrentVideoFitData));
					}
				}

				@Override
				protected void onUiError(UseCaseErrorBO errorResponse) {
					mVideoFitData.setValue(Resource.error(errorResponse, mCurrentVideoFitData));
				}
			});
		}
	}

	/**
	 * Starts a thread that will download the vuforia data set files into the sd card
	 */
	private void updateVuforiaDataSets() {
		// The download runs off the main thread because it does network and file I/O.
		Thread thread = new Thread(mDownloadVuforiaFiles);
		thread.start();
	}

	/**
	 * Downloader runnable
	 */
	private final Runnable mDownloadVuforiaFiles = new Runnable() {
		// Files already on disk are never downloaded again, so a bad file stays until it is
		// removed.
		@Override
		public void run() {
			boolean downloadsOk = true;

			//has to download all dat and xml files for every dataset in the list.
			//check if file already exists and if not download it.
			if (mCurrentVideoFitData != null && !TextUtils.isEmpty(mCurrentVideoFitData.getTargetBaseUrl()) && !TextUtils.isEmpty(mCurrentVideoFitData.getDataSetBaseUrl())) {
				File dataSetDirectory = new File(ARUtils.VUFORIA_FILES_DIR);
				if (!dataSetDirectory.exists()) {
					dataSetDirectory.mkdir();
				}

				for (String dataSet : mCurrentVideoFitData.getDataSets()) {
					File dataFile = new File(dataSetDirectory, dataSet + ".dat");
					File xmlFile = new File(dataSetDirectory, dataSet + ".xml");
					if (!dataFile.exists()) {
						//doesn't exists, download it
						downloadsOk &= downloadFile(mCurrentVideoFitData.getDataSetBaseUrl() + "/" + dataSet + ".dat", dataFile);
					}
					if (!xmlFile.exists()) {
						downloadsOk &= downloadFile(mCurrentVideoFitData.getDataSetBaseUrl() + "/" + dataSet + ".xml", xmlFile);
					}
				}
			}

			// postValue is used because this runs on a background thread; success is posted only
			// when every download succeeds.
			if (downloadsOk) {
				mVideoFitData.postValue(Resource.success(mCurrentVideoFitData == null ? new VideoFitDataBO() : mCurrentVideoFitData));
			} else {
				UseCaseErrorBO errorBO = new UseCaseErrorBO();
				errorBO.setCode(ERROR_CODE_WRITTING_SD);
				mVideoFitData.postValue(Resource.error(errorBO, mCurrentVideoFitData == null ? new VideoFitDataBO() : mCurrentVideoFitData));
			}
		}
	};

	/**
	 * @param url  full path for the data set
	 * @param file file to store in the sd card
	 * @return true if manage  to download the file to the sd card
	 */
	private boolean downloadFile(String url, File file) {
		HttpURLConnection urlConnection = null;
		InputStream inputStream = null;
		OutputStream fileOutputStream = null;

		try {
			URL spotUrl = new URL(url);
			urlConnection = (HttpURLConnection) spotUrl.openConnection();
			urlConnection.connect();

			// expect HTTP 200 OK
			if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}

			// To download
			inputStream = urlConnection.getInputStream();
			fileOutputStream = new FileOutputStream(file);

			// Copies in 4096-byte chunks until read returns -1 at end of stream.
			byte[] buffer = new byte[4096];
			int bufferLength = 0;
			while ((bufferLength = inputStream.read(buffer)) != -1) {
				fileOutputStream.write(buffer, 0, bufferLength);
			}

		} catch (Exception ex) {
			AppUtils.log(ex);
			if (fileOutputStream != null) {
				file.delete();
			}
			return false;
		} finally {
			// Close errors are ignored so that disconnect still runs.
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException ex) {
				//do nothing
			}

			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}

		return true;

	}
}
