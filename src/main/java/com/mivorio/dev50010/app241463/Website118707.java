/*
 * Shows one WebView screen. onCreate configures the view, installs this screen's chrome, page and
 * download handlers, and chooses the first page to load. A page extra naming a path under this
 * screen's asset folder comes first; without it, saved state is restored, or else the URL from a
 * string resource is loaded. Lifecycle callbacks report to WebViewHelper and pause or resume the
 * WebView and cookie syncing along with the activity.
 */
package com.mivorio.dev50010.app241463;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website118707 extends SherlockActivity {
	WebView webView;
	/**
	 * Null until onCreateOptionsMenu runs, and also null if no refresh item was inflated; the show
	 * and hide methods do nothing while it is null.
	 */
	private MenuItem refreshItem;
    /**
     * -1 means the mode is not yet resolved, so onCreate asks ActionBarHelper for one; onStart
     * reapplies whatever value is held.
     */
    int actionBarMode = -1;
    private int pendingMode = -1;
    boolean pendingRefresh = false;
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
    
	/**
	 * Calls a public no-argument WebView method by name through reflection, so a platform without
	 * that method just skips the call; a missing method, denied access or an exception thrown by
	 * the method are all swallowed, and a null webView does nothing.
	 */
	private void invokeWebViewMethod(final String name){
    	if (webView != null) {
    		try {
				Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
				// Method not available, fail silently
			} catch (IllegalAccessException e) {
				// Fail silently
			} catch (InvocationTargetException e) {
				// Fail silently
			}
    	}
    }
    
    protected final void showRefreshProgress() {
    	if (refreshItem != null) {
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
    }
    
    protected final void hideRefreshProgress() {
    	if (refreshItem != null) {
    		refreshItem.setActionView(null);
    	}
    }
    
    @Override
    public void onBackPressed() {
    	WebViewHelper.onActivityBackPressed(this);
    	super.onBackPressed(); 
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website118707);
        
    	if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.resolveActionBarMode(this);
    	} 
		ActionBar bar = getSupportActionBar();
		if (bar != null) {
			ActionBarHelper.setDisplayOptions(bar, false);
			ActionBarHelper.applyActionBarMode(bar, actionBarMode);
		}
        
        // Must run before onPause and onResume call CookieSyncManager.getInstance, which needs an
        // existing instance.
        CookieSyncManager.createInstance(this);
        
    	webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient118707(this));
		//Enable GeoLocation
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		// Set Client for handling requests
		webView.setWebViewClient(new WebClient118707(this));

		// Additional WebView Settings
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Keeps web databases in the app's private folder: for example, package com.example.app
		// gives /data/data/com.example.app/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// PluginState exists only from API level 8, the one after ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadHandler118707(this));

		String targetPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra gives null when the extra is absent, so null and the empty default
			// both lead to the fallback below.
			targetPage = intent.getStringExtra("com.mivorio.dev50010.app241463.NAVIGATION_PAGE");
		}

		// A page extra takes priority over saved state, so a recreated activity launched with the
		// extra reloads that page rather than its saved history.
		if (targetPage == null || targetPage.equals("")) {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
		        webView.loadUrl(getString(R.string.Website118707_webview_content));
			}
		} else {
	        String targetUrl = "file:///android_asset/Website118707" + targetPage;
	        webView.loadUrl(targetUrl);
		}
		
		WebViewHelper.attachToLayout(this, (LinearLayout)this.findViewById(R.id.contentLayout), LayoutMode.NONE);
		
		TrackingHelper.trackActivity(this);
    }
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case 0:
			dialog = AboutDialogs.createAboutDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		// Both resources inflate into one menu, and the refresh lookup runs after both, so the
		// item may come from either one.
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) {
			showRefreshProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		WebViewHelper.onActivityDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	        boolean handled = false;
	        // Back is consumed only while the WebView has history; in that case super is skipped,
	        // so the press goes back a page instead of leaving.
	        if (keyCode == KeyEvent.KEYCODE_BACK
	                && webView.canGoBack()) {
	            webView.goBack();
	            handled = true;
	        }
	        if (!handled) {
	            handled = super.onKeyDown(keyCode, event);
	        }
	        return handled;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			handled = true;
			break;
		default:
			handled = ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
	@Override
	protected void onPause() {
		// The helper is told before super, and the WebView and cookie sync stop after it; onResume
		// instead calls super first and tells the helper last.
		WebViewHelper.pause();
		WebViewHelper.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		WebViewHelper.onActivityResume(this);
	}
	
	@Override    
	protected void onSaveInstanceState(Bundle outState) {
		// The WebView history goes into the same bundle that onCreate later restores, though
		// onCreate ignores it when a page extra is present.
		super.onSaveInstanceState(outState);
	    //Save WebView state 
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		WebViewHelper.onActivityStart(this);
		ActionBarHelper.updateActionBarMode(getSupportActionBar(), actionBarMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		WebViewHelper.stop();
	}
}
