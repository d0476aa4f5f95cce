/*
 * Groups a LinearLayout with two nested bindings, a location-disabled header and a no-pharmacies
 * footer, so callers reach those sublayouts' views through the nested binding objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final LocationDisabledViewLayoutBinding headerSection;

  public final NoPharmaciesLocatedLayoutBinding footerSection;

  protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, LocationDisabledViewLayoutBinding headerSection, NoPharmaciesLocatedLayoutBinding footerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
  }
}
