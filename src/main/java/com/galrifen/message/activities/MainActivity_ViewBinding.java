/*
 * Binds the eight annotated views of MainActivity to their layout ids and clears them again on
 * unbind. ButterKnife.bind in MainActivity.onCreate finds this class by its name, so every id must
 * exist in the activity's layout with a matching view type.
 */
package com.galrifen.message.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrifen.message.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.syncingProgress, "field 'progressBar'", ProgressBar.class);
    target.tvSyncingPercent = Utils.findRequiredViewAsType(source, R.id.syncingPercent, "field 'tvSyncingPercent'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
    target.llSync = Utils.findRequiredViewAsType(source, R.id.ll_sync, "field 'llSync'", LinearLayout.class);
    target.tvConversation = Utils.findRequiredViewAsType(source, R.id.tv_conversation_appear, "field 'tvConversation'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvNav = Utils.findRequiredViewAsType(source, R.id.rv_nav, "field 'rvNav'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call. After that, all eight
    // fields are null, and MainActivity code that reads them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.progressBar = null;
    target.tvSyncingPercent = null;
    target.frameLayout = null;
    target.llSync = null;
    target.tvConversation = null;
    target.toolbar = null;
    target.rvNav = null;
  }
}
