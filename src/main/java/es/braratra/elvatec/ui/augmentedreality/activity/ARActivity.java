/*
 * Screen that runs a Vuforia image-target camera view over the video fit data loaded through
 * ARActivityViewModel. Once the camera permission is held, a session is created and an observer
 * waits for that data. When data arrives, the observer collects the .xml/.dat files on disk and
 * starts the session. The session then calls back into the ARControl methods here to create the
 * trackers, load and activate the data sets and start the camera. A black overlay with a loading
 * indicator stays on top until the GL view has been added behind it and tracking has started.
 */
package es.braratra.elvatec.ui.augmentedreality.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talnolin.underactivity.UnderActivity;
import com.vuforia.CameraDevice;
import com.vuforia.DataSet;
import com.vuforia.ObjectTracker;
import com.vuforia.State;
import com.vuforia.Trackable;
import com.vuforia.Tracker;
import com.vuforia.TrackerManager;
import com.vuforia.Vuforia;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.VideoFitDataBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.augmentedreality.renderers.ARRenderer;
import es.braratra.elvatec.ui.augmentedreality.renderers.ImageTargetRenderer;
import es.braratra.elvatec.ui.base.AbstractPermissionActivity;
import es.braratra.elvatec.ui.widget.FontUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.vuforia.ARControl;
import es.braratra.elvatec.util.vuforia.ARException;
import es.braratra.elvatec.util.vuforia.ARSession;
import es.braratra.elvatec.util.vuforia.objects.LoadingDialogHandler;
import es.braratra.elvatec.util.vuforia.objects.SampleApplicationGLView;
import es.braratra.elvatec.util.vuforia.objects.Texture;
import es.braratra.elvatec.util.vuforia.utils.ARUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

public class ARActivity extends AbstractPermissionActivity implements ARControl
{
    private final static String TAG = ARActivity.class.getSimpleName();
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1001;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Renderer shared with the GL view; initVideoFitRenderer hands it the session, video fit data
     * and textures before it is attached.
     */
    @Inject protected ImageTargetRenderer mRenderer;

    private ARActivityViewModel mViewModel;
    
    /**
     * Created only once the camera permission is available, so it is null until then; lifecycle
     * methods check for null or catch the failure.
     */
    ARSession vuforiaAppSession;
    public LoadingDialogHandler loadingDialogHandler = new LoadingDialogHandler(this);
    boolean mIsDroidDevice = false;

    private AlertDialog mErrorDialog;
    private GestureDetector mGestureDetector;
    private SampleApplicationGLView mGlView;
    private RelativeLayout mUILayout;

    /**
     * Absolute paths of every data set file found by loadVuforiaDataSets; rebuilt on each scan and
     * read by doLoadTrackersData.
     */
    private ArrayList<String> mDataSetStrings = new ArrayList<String>();
    /**
     * Data sets that loaded successfully; null until the first load and set back to null by
     * doUnloadTrackersData.
     */
    private List<DataSet> mCurrentDataSetList;

    private boolean mSwitchDataSetAsap = false;
    private boolean mContAutoFocus = true;

    /**
     * True between onSaveInstanceState and the next onResume, and while true the error dialog is
     * built but not shown.
     */
    private boolean mOnSaveInstanceExecuted = false;
    private UseCaseErrorBO mLastError = null; // Avoid showing the same error at the same time

    private VideoFitDataBO mVideoFitData;
    /**
     * Texture list given to the renderer; created empty when the data arrives and dropped in
     * onDestroy.
     */
    private Vector<Texture> mTextures;
    
    @Inject protected NavigationManager mNavigationManager;

    /**
     * Used to launch the activity from another activity
     * @param activity
     */
    public static void startActivity(Activity activity)
    {
        Intent intent = new Intent(activity, ARActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected String[] getDesiredPermissions()
    {
        return PERMISSIONS;
    }

    @Override
    protected void onPermissionDenied()
    {
        // If no permission, just exit
        onBackPressed();
    }

    @Override
    protected void onReady(Bundle savedInstanceState)
    {
        // If the activity wasn't destroyed, the viewModel is still alive
        if (mViewModel != null)
        {
            vuforiaAppSession = new ARSession(this);
        
            // Observe the video fit data
            mViewModel.getVideoFitData().observe(this, mVideoFitDataObserver);
        
            mViewModel.loadVideoFitData(); // then start Loading dataSets
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injections
        DIManager.getAppComponent().inject(this);
        
        // Get view model
        mViewModel = ViewModelProviders.of(this).get(ARActivityViewModel.class);
    
        // Start loading
        startLoadingAnimation();
        
        // If we have permission, start Loading the files
        if (hasPermission(PERMISSIONS[0]))
        {
            // The session must exist before loading starts, because the observer calls initAR on
            // it as soon as the data succeeds.
            vuforiaAppSession = new ARSession(this);
            mViewModel.getVideoFitData().observe(this, mVideoFitDataObserver);
            mViewModel.loadVideoFitData(); // Start Loading dataSets
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder)
    {
        return builder.setToolbar(R.layout.toolbar_empty);
    }

    //---------------------------------------------------------
    // Load data files
    //---------------------------------------------------------

    /**
     * Loads all files *.dat or *.xml in the Vuforia files directory
     */
    private void loadVuforiaDataSets()
    {
        mDataSetStrings.clear();

        // Files are read from ARUtils.VUFORIA_FILES_DIR; a missing directory leaves the list
        // empty, so no data set is loaded later.
        File dir = new File(ARUtils.VUFORIA_FILES_DIR);

        if (!dir.exists() || !dir.isDirectory())
        {
            return;
        }

        // Keeps files whose path ends in .xml or .dat; for example a.xml, a.dat and b.png give two
        // entries, the two a files, each added as its absolute path.
        File[] files = dir.listFiles(new FileFilter()
        {
            @Override
            public boolean accept(File file)
            {
                return file.getPath().endsWith(".xml") || file.getPath().endsWith(".dat");
            }
        });

        for (File file : files)
            mDataSetStrings.add(file.getAbsolutePath());
    }

    //---------------------------------------------------------
    // LifeCycle
    //---------------------------------------------------------
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Set before the superclass saves state so that a dialog requested afterwards is not
        // shown.
        mOnSaveInstanceExecuted = true;
        super.onSaveInstanceState(outState);
    }
    
    @Override
    protected void onResume()
    {
        // Cleared on resume so error dialogs can be shown again.
        mOnSaveInstanceExecuted = false;

        Log.d(TAG, "onResume");
        super.onResume();

        // The loading indicator stays visible until onVuforiaStarted hides it.
        showProgressIndicator(true);

        if (mIsDroidDevice)
        {
            // Droid devices need the orientation to be forced
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // Requesting landscape and then portrait forces the orientation to be applied again on
            // devices flagged by the observer.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (vuforiaAppSession != null) vuforiaAppSession.onResume();
    }
    
    @Override
    public void onConfigurationChanged(Configuration config)
    {
        Log.d(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(config);

        // The session does not exist yet while permission is still missing.
        if (vuforiaAppSession != null) vuforiaAppSession.onConfigurationChanged();
    }

    @Override
    protected void onPause()
    {
        Log.d(TAG, "onPause");
        super.onPause();

        if (mGlView != null)
        {
            mGlView.setVisibility(View.INVISIBLE);
            mGlView.onPause();
        }

        // Any failure here, including a session that was never created, is logged and the pause
        // goes on.
        try
        {
            vuforiaAppSession.pauseAR();
        }
        catch (Throwable e)
        {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    protected void onDestroy()
    {
        Log.d(TAG, "onDestroy");
        super.onDestroy();

        // Stopping the session is wrapped the same way, so that texture cleanup below always runs.
        try
        {
            vuforiaAppSession.stopAR();
        }
        catch (Throwable e)
        {
            Log.e(TAG, e.getMessage());
        }

        // Unload texture:
        if (mTextures != null)
        {
            mTextures.clear();
            mTextures = null;
        }

        System.gc();
    }
    
    /**
     * Initializes the GL view and the renderer of the AR camera
     */
    private void initApplicationAR()
    {
        // The alpha requirement decides whether the GL view is created translucent; a depth size
        // of 16 and a stencil size of 0 are passed.
        boolean translucent = Vuforia.requiresAlpha();
        
        initVideoFitRenderer(16, 0, translucent);
    }

    /**
     * Sets up the GL view and the renderer
     * @param depthSize
     * @param stencilSize
     * @param translucent
     */
    private void initVideoFitRenderer(int depthSize, int stencilSize, boolean translucent)
    {
        // Depends on mVideoFitData and mTextures having been set by the observer; it is called
        // from onInitARDone after initAR, so they are already set.
        mGlView = new SampleApplicationGLView(this);
        mGlView.init(translucent, depthSize, stencilSize);

        mRenderer.setActivity(this);
        mRenderer.setVuforiaAppSession(vuforiaAppSession);
        mRenderer.setVideoFitDataBO(mVideoFitData);
        mRenderer.setTextures(mTextures);

        // 0: AR device mode
        mRenderer.setSampleAppRenderer(new ARRenderer(mRenderer, this, 0, false , 0.010f , 5f));

        // Trackable names are generated from the targets of the loaded video fit data before the
        // renderer is attached.
        mRenderer.generateTrackableNames(mVideoFitData.getTargets());

        // Sets the renderer in the GLSurfaceView
        mGlView.setRenderer(mRenderer);
    }

    /**
     * Displays the default loading with the activity_augmented_reality.xml view
     */
    private void startLoadingAnimation()
    {
        // Inflates the Overlay Layout to be displayed above the Camera View
        mUILayout = (RelativeLayout) View.inflate(this, R.layout.activity_augmented_reality, null);
        ImageView toolbarClose = mUILayout.findViewById(R.id.toolbar_close);
        toolbarClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                finish();
            }
        });
        toolbarClose.setImageResource(R.drawable.ic_close);

        mUILayout.setVisibility(View.VISIBLE);
        mUILayout.setBackgroundColor(Color.BLACK);

        // By default
        loadingDialogHandler.mLoadingDialogContainer = mUILayout.findViewById(R.id.loading_indicator);
        // Message 1 shows the loading dialog, the same code that showProgressIndicator(true)
        // sends.
        loadingDialogHandler.sendEmptyMessage(1); // show the loading dialog
        
        addContentView(mUILayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    
    //--------------------------------------------------------
    // Vuforia Callbacks
    //--------------------------------------------------------
    
    // Initializes Vuforia Trackers for detection and tracking of AR Targets:
    @Override
    public boolean doInitTrackers()
    {
        // Returns false when the object tracker could not be created; the log text gives the usual
        // reasons.
        boolean result = true;

        // Indicate if the trackers were initialized correctly
        Tracker tracker = TrackerManager.getInstance().initTracker(ObjectTracker.getClassType());
        if (tracker == null)
        {
            Log.e(TAG, "Tracker not initialized. Tracker already initialized or the camera is " + "already started");
            result = false;
        }
        else
        {
            Log.i(TAG, "Tracker successfully initialized");
        }

        return result;
    }

    @Override
    // Unloads Vuforia Trackers
    public boolean doDeinitTrackers()
    {
        TrackerManager tManager = TrackerManager.getInstance();
        // Always reports success, whatever deinitTracker does.
        tManager.deinitTracker(ObjectTracker.getClassType());

        return true;
    }

    @Override
    public boolean doLoadTrackersData()
    {
        // Without an object tracker nothing can be loaded, so false is returned before the data
        // set list is touched.
        ObjectTracker objectTracker = (ObjectTracker) TrackerManager.getInstance().getTracker(ObjectTracker.getClassType());
        if (objectTracker == null) return false;

        if (mCurrentDataSetList == null)
        {
            mCurrentDataSetList = new ArrayList<>();
        }

        for (String datasetPath : mDataSetStrings)
        {
            // A null data set stops the whole load with false; data sets already added stay in the
            // list but are not activated.
            DataSet dataSet = objectTracker.createDataSet();
            if (dataSet == null)
                return false;

            // 2: the path is absolute
            if (!dataSet.load(datasetPath, 2))
            {
                objectTracker.destroyDataSet(dataSet);
                continue;
            }
            mCurrentDataSetList.add(dataSet);
        }

        // Activation happens only after every path has been tried, and it covers every entry in
        // the list, including any kept from an earlier load.
        for (DataSet dataSet : mCurrentDataSetList)
            objectTracker.activateDataSet(dataSet);

        List<Trackable> trackableList = getAllTrackableListFromDatasetList();
        for (int i = 0, size = trackableList.size(); i < size; i++)
        {
            Trackable trackable = trackableList.get(i);
            // Each trackable starts extended tracking and is labelled with its name as user data,
            // which the debug log then prints.
            trackable.startExtendedTracking();

            trackable.setUserData("Current Dataset : " +  trackable.getName());
            Log.d(TAG, "UserData:Set the following user data " + trackable.getUserData());
        }

        return true;
    }

    // Unloads Vuforia TrackersData from memory
    @Override
    public boolean doUnloadTrackersData()
    {
        ObjectTracker objectTracker = (ObjectTracker) TrackerManager.getInstance().getTracker(ObjectTracker.getClassType());

        if (objectTracker == null) return false;

        boolean result = true;

        // Only active data sets are handled; an inactive one is left alone, and the list is
        // dropped either way.
        if (mCurrentDataSetList != null && !mCurrentDataSetList.isEmpty())
        {
            for (DataSet dataSet : mCurrentDataSetList)
            {
                if (dataSet != null && dataSet.isActive())
                {
                    // If the data set is active slot 0 and deactivation fails, the result is false
                    // and it is not destroyed; if deactivation succeeds or it is not in slot 0,
                    // destroyDataSet runs and a failure there also gives false. For example, with
                    // two active sets where only the first is in slot 0, the first is deactivated
                    // then destroyed and the second is destroyed directly.
                    if (objectTracker.getActiveDataSet(0).equals(dataSet)
                            && !objectTracker.deactivateDataSet(dataSet))
                    {
                        result = false;
                    }
                    else if (!objectTracker.destroyDataSet(dataSet))
                    {
                        result = false;
                    }
                }
            }
            mCurrentDataSetList = null;
        }

        return result;
    }

    private List<Trackable> getAllTrackableListFromDatasetList()
    {
        List<Trackable> trackableList = new ArrayList<>();

        // Needs mCurrentDataSetList to be non-null; doLoadTrackersData creates it before calling
        // here. The trackables of all data sets are flattened in list order.
        for (DataSet dataSet : mCurrentDataSetList)
        {
            int numTrackable = dataSet.getNumTrackables();

            if (numTrackable > 0)
            {
                for (int i = 0; i < numTrackable; i++)
                {
                    trackableList.add(dataSet.getTrackable(i));
                }
            }
        }

        return trackableList;
    }

    @Override
    public void onInitARDone(final ARException e)
    {
        if (e == null)
        {
            // initApplicationAR must run first because it creates mGlView, which is added to the
            // content view just below.
            initApplicationAR();

            mRenderer.setActive(true);

            // Now add the GL surface view.
            addContentView(mGlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            // Sets the UILayout to be drawn in front of the camera
            mUILayout.bringToFront();

            // Sets the layout background to transparent
            mUILayout.setBackgroundColor(Color.TRANSPARENT);

            setUpCameraView();

            // Camera 0 is started only after the GL view and overlay are in place; on failure the
            // error text goes to the dialog instead.
            vuforiaAppSession.startAR(0); // default camera
        }
        else
        {
            Log.e(TAG, e.getString());
            showInitializationErrorMessage(e.getString());
        }
    }

    /**
     * Sets up the view in top of the Camera preview
     */
    private void setUpCameraView()
    {
        RelativeLayout.LayoutParams rlp = null;

        // Main container for the bottom texts of the scan
        RelativeLayout rl = new RelativeLayout(this);

        // We need to position this view at the bottom:
        rlp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The text panel is pinned to the bottom of the overlay and spans its width.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Set the background color
        rl.setBackgroundColor(ResourceUtil.getColor(R.color.black_70));

        // Vertical container
        LinearLayout ll = new LinearLayout(this);

        // We need to match parent width, content height and center it in the container:
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        ll.setOrientation(LinearLayout.VERTICAL);
        // No reference to screen size, use DP format to meet differences between XHDPI HDPI MDPI screens
        int dps10 = (int) (10 * getResources().getDisplayMetrics().density);
        ll.setPadding(dps10, dps10, dps10, dps10);

        ll.setLayoutParams(llp);
        //end container params

        TextView titleView = generateTitleTV();
        TextView subtitleView = generateSubtitleTV();

        // Sets other relative layout params
        rl.setLayoutParams(rlp);

        // The texts can be configured to be show or not
        if (getResources().getBoolean(R.bool.videofit__show_bottom_texts))
        {
            ll.addView(titleView);
            ll.addView(subtitleView);
        }
        rl.addView(ll);
        mUILayout.addView(rl);
    }

    private TextView generateTitleTV()
    {
        TextView titleView = new TextView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(lp);
        titleView.setGravity(android.view.Gravity.CENTER);
        titleView.setText(R.string.augmented_reality_info_one);
        titleView.setAllCaps(true);
        titleView.setTextColor(ResourceUtil.getColor(R.color.white));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        titleView.setTypeface(FontUtils.getTypeface(getString(R.string.font_normal), this));

        return titleView;
    }

    private TextView generateSubtitleTV()
    {
        TextView subtitleView = new TextView(this);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The subtitle is pushed down from the title by the R.dimen.min dimension, converted with
        // ScreenUtils.dpToPx.
        lp2.setMargins(0, ScreenUtils.dpToPx(ResourceUtil.getDimen(R.dimen.min)), 0, 0);
        subtitleView.setLayoutParams(lp2);
        subtitleView.setGravity(android.view.Gravity.CENTER);
        subtitleView.setText(R.string.augmented_reality_info_two);
        subtitleView.setTextColor(ResourceUtil.getColor(R.color.white));
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        subtitleView.setTypeface(FontUtils.getTypeface(getString(R.string.font_normal), this));

        return subtitleView;
    }

    /**
     * Shows a dialog after an initialization error
     * @param errorMessage
     */
    public void showInitializationErrorMessage(final String errorMessage)
    {
        // The dialog is built and shown on the UI thread; an earlier error dialog is dismissed
        // first so only the newest one stays open.
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                if (mErrorDialog != null)
                {
                    mErrorDialog.dismiss();
                }

                // Generates an Alert Dialog to show the error message
                AlertDialog.Builder builder = new AlertDialog.Builder(ARActivity.this);
                builder.setMessage(errorMessage).setTitle(ResourceUtil.getString(R.string.INIT_ERROR)).setCancelable(false).setIcon(0).setPositiveButton
                        (android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Confirming the dialog closes the screen, because it cannot be
                                // cancelled any other way.
                                finish();
                            }
                        });

                mErrorDialog = builder.create();

                // Only call if the activity is not finishing already
                if (!isFinishing() && !mOnSaveInstanceExecuted) mErrorDialog.show();
            }
        });
    }

    @Override
    public void onVuforiaResumed()
    {
        // The GL view exists only after onInitARDone, so a resume before that does nothing here.
        if (mGlView != null)
        {
            mGlView.setVisibility(View.VISIBLE);
            mGlView.onResume();
        }
    }

    @Override
    public void onVuforiaStarted()
    {
        mRenderer.updateConfiguration();

        // Focus falls back from continuous autofocus to triggered autofocus to normal, stopping at
        // the first mode the camera accepts.
        if (mContAutoFocus)
        {
            if (!CameraDevice.getInstance().setFocusMode(CameraDevice.FOCUS_MODE.FOCUS_MODE_CONTINUOUSAUTO))
            {
                if (!CameraDevice.getInstance().setFocusMode(CameraDevice.FOCUS_MODE.FOCUS_MODE_TRIGGERAUTO))
                {
                    CameraDevice.getInstance().setFocusMode(CameraDevice.FOCUS_MODE.FOCUS_MODE_NORMAL);
                }
            }
        }

        showProgressIndicator(false); // Hides the Loading Dialog
    }

    @Override
    public void onVuforiaUpdate(State state)
    {
        // The flag is cleared before the checks so a swap is attempted only once per request, even
        // when the guards below fail.
        if (mSwitchDataSetAsap)
        {
            mSwitchDataSetAsap = false;
    
            ObjectTracker ot = (ObjectTracker) TrackerManager.getInstance().getTracker(ObjectTracker.getClassType());
            if (ot == null || mCurrentDataSetList == null || ot.getActiveDataSet(0) == null)
            {
                Log.d(TAG, "Failed to swap datasets");
                return;
            }
    
            // Unload must come first, because it sets the data set list to null and the reload
            // then builds a fresh one from mDataSetStrings.
            doUnloadTrackersData();
            doLoadTrackersData();
        }
    }

    @Override
    public boolean doStartTrackers()
    {
        // Indicate if the trackers were started correctly
        boolean result = true;

        // Both start and stop report true even when no object tracker exists.
        Tracker objectTracker = TrackerManager.getInstance().getTracker(ObjectTracker.getClassType());
        if (objectTracker != null)
            objectTracker.start();

        return result;
    }
    
    @Override
    public boolean doStopTrackers()
    {
        // Indicate if the trackers were stopped correctly
        boolean result = true;

        Tracker objectTracker = TrackerManager.getInstance().getTracker(ObjectTracker.getClassType());
        if (objectTracker != null)
            objectTracker.stop();

        return result;
    }
    
    /**
     * Method to be called to display the loading progress
     * @param show
     */
    public void showProgressIndicator(boolean show)
    {
        // Message 1 shows the loading dialog and 0 hides it.
        if (loadingDialogHandler != null)
        {
            if (show)
                loadingDialogHandler.sendEmptyMessage(1); // show the loading dialog
            else
                loadingDialogHandler.sendEmptyMessage(0); // hide the loading dialog
        }
    }

    /**
     * Tap handling for the camera view: a single tap triggers one autofocus, and a double tap
     * closes the screen.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        private final Handler autofocusHandler = new Handler();

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Returning true means the down event counts as handled, and the activity's
            // onTouchEvent returns that value.
            return true;
        }

        // Simulates a tap on the screen that focus on the touched place
        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            if (!CameraDevice.getInstance().setFocusMode(CameraDevice.FOCUS_MODE.FOCUS_MODE_TRIGGERAUTO))
            {
                Log.e("SingleTapUp", "Unable to trigger focus");
            }

            // Restarts the continuous auto focus mode
            autofocusHandler.postDelayed(new Runnable()
            {
                public void run()
                {
                    if (mContAutoFocus)
                    {
                        if (!CameraDevice.getInstance().setFocusMode(CameraDevice.FOCUS_MODE.FOCUS_MODE_CONTINUOUSAUTO))
                            Log.e("SingleTapUp", "Unable to re-enable continuous auto-focus");
                    }
                }
            }, 1000L);

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {
            // A double tap closes the screen
            finish();
            return super.onDoubleTap(e);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The detector only exists once the video fit data has loaded
        if (mGestureDetector == null) return super.onTouchEvent(event);
        return mGestureDetector.onTouchEvent(event);
    }

    //---------------------------------------------------------
    // LiveData
    //---------------------------------------------------------

    private final Observer<Resource<VideoFitDataBO>> mVideoFitDataObserver = new Observer<Resource<VideoFitDataBO>>()
    {
        @Override
        public void onChanged(Resource<VideoFitDataBO> resource)
        {
            if (resource != null)
            {
                // Data is used only when the status is SUCCESS and at least one data set is
                // listed; any other update skips initialization but can still show an error below.
                if (resource.data != null && resource.data.getDataSets() != null && resource.data.getDataSets().size() > 0 && resource.status == Status.SUCCESS)
                {
                    mVideoFitData = resource.data;

                    // Collect the downloaded data set files
                    loadVuforiaDataSets();

                    // Initialize the AR session
                    vuforiaAppSession.initAR(ARActivity.this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    // Initialize our custom gesture detector
                    mGestureDetector = new GestureDetector(ARActivity.this, new ARActivity.GestureListener());

                    mTextures = new Vector<Texture>();

                    // Droid devices need the orientation forced on resume
                    mIsDroidDevice = Build.MODEL.toLowerCase().startsWith("droid");
                }

                Activity activity = getActivity();

                //noinspection ConstantConditions
                if (mLastError == null && resource.error != null && activity != null && !activity.isFinishing())
                {
                    int code = resource.error.getCode();
                    mLastError = resource.error;

                    DialogUtils.createOkDialog(activity, getString(R.string.default_error), false, null).show();
                }
            }
        }
    };

    //---------------------------------------------------------
    // Navigation
    //---------------------------------------------------------

    public NavigationManager getNavigationManager()
    {
        return mNavigationManager;
    }

} // end of class
