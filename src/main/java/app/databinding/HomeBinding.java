/*
 * Binds a host screen layout holding a toolbar, a fragment container, a bottom navigation view and
 * a support button area, with one variable, the host. The constructor builds two click listeners
 * that both route back to onItemClick with indexes 1 and 2, and the first executeBindings attaches
 * them to the drawer layout and the menu icon. setHost only stores the host and marks a flag; the
 * listeners read the host field when a click happens, so a host set after binding is still used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.com.chefaa.R;
import app.ui.click.ViewClickListener;

import com.dorleza.customers.ui.features.host.HostA;
import com.dorleza.customers.ui.views.CenteredTitleToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeBinding extends HostActivityBinding implements ViewClickListener.IndexedClickCallback {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Both listeners are created once in the constructor; the index each one carries tells
    * onItemClick which view was clicked.
    */
   @NonNull
   private final View.OnClickListener clickListener1;
   @NonNull
   private final View.OnClickListener clickListener2;
   /**
    * All bits are set until the constructor's invalidateAll replaces them with 0x2.
    */
   private long mDirtyFlags = -1L;

   static {
      // The local and the field refer to the same array, so both series of puts fill one map.
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.toolbar_home, 3);
      sViewsWithIds.put(R.id.categoryTitle, 4);
      sViewsWithIds.put(R.id.homePageTitle, 5);
      sViewsWithIds.put(R.id.nav_host_host, 6);
      sViewsWithIds.put(R.id.bottom_nav, 7);
      sViewsWithIds.put(R.id.animatedView, 8);
      sViewsWithIds.put(R.id.supportFabContainer, 9);
      sViewsWithIds.put(R.id.badge, 10);
      sViewsWithIds.put(R.id.supportTitle, 11);
   }

   public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   @Override
   public void setHost(@Nullable HostA host) {
      // The field is written before the flag and the notification so that observers and the rebind
      // see the new host.
      this.host = host;
      synchronized (this) {
         mDirtyFlags |= 0x1L;
      }

      // Notifies observers using the generated property ID for this variable.
      notifyPropertyChanged(60);
      super.requestRebind();
   }

   @Override
   public final void onItemClick(int index, View view) {
      // Index 1 comes from the drawer layout and index 2 from the menu icon; both call
      // setupFreshChatUser on the current host, a null host makes the click do nothing, and other
      // indexes are ignored.
      boolean hostSet = false;
      HostA currentHost;
      if (index != 1) {
         if (index == 2) {
            currentHost = this.host;
            if (currentHost != null) {
               hostSet = true;
            }

            if (hostSet) {
               currentHost.setupFreshChatUser();
            }
         }
      } else {
         currentHost = this.host;
         if (currentHost != null) {
            hostSet = true;
         }

         if (hostSet) {
            currentHost.setupFreshChatUser();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      // Only bit 0x2, set by invalidateAll, attaches the listeners; bit 0x1 from setHost alone
      // does nothing here, because the listeners fetch the host at click time.
      if ((dirtyFlags & 0x2L) != 0L) {
         this.drawerLayout.setOnClickListener(this.clickListener1);
         this.menuIcon.setOnClickListener(this.clickListener2);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 0x2L;
      }

      requestRebind();
   }

   private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root content layout, slot 1 the drawer layout and slot 2 the menu icon;
      // slots 3 to 11 are views found by ID.
      super(bindingComponent, root, 0, (View)bindings[8], (CircleImageView)bindings[10], (BottomNavigationView)bindings[7], (TextView)bindings[4], (ConstraintLayout)bindings[0], (TextView)bindings[5], (FragmentContainerView)bindings[6], (LinearLayout)bindings[1], (ImageView)bindings[2], (ConstraintLayout)bindings[9], (TextView)bindings[11], (CenteredTitleToolbar)bindings[3]);
      this.contentLayout.setTag((Object)null);
      this.drawerLayout.setTag((Object)null);
      this.menuIcon.setTag((Object)null);
      this.setRootTag(root);
      // The listeners are assigned before invalidateAll, so they exist by the time the scheduled
      // executeBindings attaches them.
      this.clickListener1 = new ViewClickListener(this, 1);
      this.clickListener2 = new ViewClickListener(this, 2);
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setHost is the only setter for the variable; this generic entry point reports every ID
        // as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
