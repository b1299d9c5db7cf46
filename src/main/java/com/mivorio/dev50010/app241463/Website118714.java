/*
 * Hosts one WebView screen under an action bar. onCreate resolves the bar mode, configures the
 * WebView, then chooses between an asset page from the intent, saved state or the default URL. The
 * lifecycle callbacks keep the WebView, cookie syncing and WebViewHelper in step with the
 * activity. onSaveInstanceState stores the page state that onCreate can restore after recreation.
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

public class Website118714 extends SherlockActivity  {

  /**
   * -1 means unresolved. onStart reapplies whatever value this field holds each time the activity
   * starts.
   */
  int actionBarMode = -1;
  private int pendingMode = -1;
  boolean keepScreenOn = false;
  /**
   * Read only in onCreateOptionsMenu, so a true value shows the spinner as soon as the menu is
   * built.
   */
  boolean showProgressOnMenu = false;
  boolean geolocationEnabled = false;
  /**
   * One value drives four settings in onCreate: zoom controls, zoom support, overview mode and
   * wide viewport.
   */
  private boolean zoomEnabled = true;

  WebView webView;
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.website118714);
      // actionBarMode starts at -1, meaning no mode has been read yet. Only then is it looked up, so
      // a value set before onCreate is kept.
      if (actionBarMode == -1) {
            actionBarMode = ActionBarHelper.resolveActionBarMode(this);
      }
      ActionBar supportActionBar = getSupportActionBar();
      // getSupportActionBar can return null, so home-as-up and the mode are applied only when an
      // action bar exists.
      if (supportActionBar != null) {
          ActionBarHelper.setDisplayOptions(supportActionBar, false);
          ActionBarHelper.applyActionBarMode(supportActionBar, actionBarMode);
      }

      // CookieSyncManager.getInstance in onPause and onResume needs this instance, so it must be
      // created here first.
      android.webkit.CookieSyncManager.createInstance(this);


      webView = (WebView)  findViewById(R.id.webView1);

      webView.setWebChromeClient(new PageChromeClient3(this));
      if (geolocationEnabled == true) {
          webView.getSettings().setGeolocationEnabled(true);
      }
      webView.setWebViewClient(new PageWebViewClient3(this));
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setLightTouchEnabled(true);
      webView.getSettings().setDatabaseEnabled(true);
      // Keeps web databases under the app's data directory; for a package a.b the path is
      // /data/data/a.b/databases/.
      webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
      webView.getSettings().setDomStorageEnabled(true);
      // ECLAIR_MR1 is API level 7, so plugin state is set only on API 8 and later.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
              webView.getSettings().setPluginState(WebSettings.PluginState.ON);
      }
      webView.getSettings().setBuiltInZoomControls(zoomEnabled);
      webView.getSettings().setSupportZoom(zoomEnabled);
      webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
      webView.getSettings().setUseWideViewPort(zoomEnabled);
      webView.setDownloadListener(new PageDownloadListener3(this));

      /*Load a bundled page named in the intent, else the saved state, else the default content*/
      String link = "";
      Intent intent = getIntent();
      if (intent != null) {
          link = intent.getStringExtra("com.mivorio.dev50010.app241463.NAVIGATION_PAGE");
      }

      if (link != null && !link.equals("")) {
          String localPageUrl = "file:///android_asset/Website118714" + link;
          webView.loadUrl(localPageUrl);
      } else if (savedInstanceState != null) {
                // Saved state is used only when the intent carries no link, so a link wins even
                // after recreation.
                webView.restoreState(savedInstanceState);
      } else {
          webView.loadUrl(getString(R.string.Website118714_webview_content));
      }

      WebViewHelper.attachToLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);

      TrackingHelper.trackActivity(this);
  }
  
  // Invokes a no-argument WebView method by name, ignoring any failure.
  private void invokeWebViewMethod(String methodName) {
      // The method is looked up by reflection at run time. If WebView has no public no-argument
      // method of that name, getMethod throws and the call is skipped.
      if (webView != null) {
          try {
              Method m = WebView.class.getMethod(methodName);
              m.invoke(webView);
          } catch (NoSuchMethodException e) {
          } catch (IllegalAccessException e) {
          } catch (InvocationTargetException e) {
          }
      }
  }

  /**
   * Set in onCreateOptionsMenu and null before then, so showProgress and hideProgress do nothing
   * until the menu exists.
   */
  private MenuItem refreshItem;

  protected final void showProgress() {
      if (refreshItem != null) {
          refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
      }
  }

  protected final void hideProgress() {
      if (refreshItem != null) {
          refreshItem.setActionView(null);
      }
  }
  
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

  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);

  }

  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);
    inflater.inflate(R.menu.default_options_menu, menu);
    refreshItem = menu.findItem(R.id.refresh);
    if (showProgressOnMenu == true) {
        showProgress();
    }
    return super.onCreateOptionsMenu(menu);
  }

  public boolean onOptionsItemSelected(MenuItem item) {
      // Starts true, so refresh counts as handled even when webView is null. It becomes false only
      // when neither ActionBarHelper nor the superclass claims the item.
      boolean handled = true;
      switch (item.getItemId()) {
          case R.id.refresh:
              if (webView != null) {
                webView.reload();
              }
              break;
          default:
                  if (ActionBarHelper.handleOptionsItem(this, item)) {
                      // already handled by the action bar helper
                  }  else if (!super.onOptionsItemSelected(item)) {
                      handled = false;
                  }
      }
      return handled;
  }

  @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
  }

  @Override
  protected void onPause() {
    // WebViewHelper is told before super.onPause. The WebView is paused and cookie syncing stopped
    // after it. onResume calls super first and tells WebViewHelper last.
    WebViewHelper.pause();
    WebViewHelper.onActivityPause(this);
    super.onPause();

    invokeWebViewMethod("onPause");
    android.webkit.CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onResume() {
    super.onResume();

    invokeWebViewMethod("onResume");
    android.webkit.CookieSyncManager.getInstance().startSync();
    WebViewHelper.onActivityResume(this);
  }

  @Override
  public void onBackPressed() {
      WebViewHelper.onActivityBackPressed(this);
      super.onBackPressed();
  }

  @Override
  public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // While page history exists, back steps one page back and consumes the event. Otherwise
        // the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
  }

  @Override
    protected void onDestroy() {
        WebViewHelper.onActivityDestroy(this);
        super.onDestroy();
  }

  @Override
  protected void onStart() {
      super.onStart();
      WebViewHelper.onActivityStart(this);

      ActionBar supportActionBar = getSupportActionBar();
      // The mode is reapplied on every start, using the one fixed in onCreate.
      ActionBarHelper.updateActionBarMode(supportActionBar, actionBarMode);
  }

  @Override
  protected void onStop() {
      super.onStop();
      WebViewHelper.stop();
  }
    
}
