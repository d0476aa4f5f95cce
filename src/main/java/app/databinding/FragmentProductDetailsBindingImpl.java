/*
 * Binds one product record plus three Boolean fields to a product details screen made of plain
 * views and eight included bindings. Setters such as setProduct store a value, set a bit in
 * mDirtyFlags under the lock and request a rebind. executeBindings then snapshots and clears both
 * bit words and derives texts, colours, drawables and visibilities from the product. It writes
 * only the views whose input bits were set, OR-ing derived bits into local copies so later
 * sections know which branch an earlier one took. Every pass ends by running the included
 * bindings, and invalidateAll invalidates them too.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dorleza.customers.data.models.NewProductModel;
import com.dorleza.customers.data.models.brands.BrandModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.com.chefaa.R;
import app.bindingadapters.ViewBindings;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {
   /**
    * Describes which slots hold included layouts; mapBindings uses it once, during construction.
    */
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Maps view ids to slots for the views that mapBindings locates by id rather than by tag.
    */
   private static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * These views have no public field, so they are kept privately and written only from
    * executeBindings.
    */
   private final AppCompatTextView notifyMeButton;
   private final ConstraintLayout rootContainer;
   // Bits 0x100 favorite, 0x400 loading, 0x800 product, 0x1000 invalidate all
   private long mDirtyFlags;
   /**
    * Second bit word. Apart from the constructor and invalidateAll, it is filled by bits OR-ed
    * locally during executeBindings.
    */
   private long mDirtyFlagsExtra;
   private final LinearLayout quantityLayout;
   private final LinearLayout stockLayout;
   private final TextView lowStockText;
   private final TextView outOfStockText;

   static {
      // Size 0x26 (38) matches the slot count given to mapBindings in the public constructor.
      includedLayouts = new ViewDataBinding.IncludedLayouts(0x26);
      // The view in slot 0 contains three includes whose bindings land in slots 25, 31 and 32,
      // matching the casts in the private constructor.
      includedLayouts.setIncludes(0, new String[]{"location_alert_layout", "now_empty_products_view", "waffar_empty_products_view"}, new int[] {0x19, 0x1f, 0x20}, new int[] {R.layout.location_alert_layout, R.layout.now_empty_products_view, R.layout.waffar_empty_products_view});
      // Slot 5 contains one include stored in slot 30.
      includedLayouts.setIncludes(5, new String[]{"points_number_layout"}, new int[] {0x1e}, new int[] {R.layout.points_number_layout});
      // Slot 6 contains three includes stored in slots 27 to 29.
      includedLayouts.setIncludes(6, new String[]{"include_product_details_brief", "include_buy_together_section", "include_product_details_information_section"}, new int[] {0x1b, 0x1c, 0x1d}, new int[] {R.layout.include_product_details_brief, R.layout.include_buy_together_section, R.layout.include_product_details_information_section});
      // Slot 7 contains one include stored in slot 26.
      includedLayouts.setIncludes(7, new String[]{"need_prescription_layout"}, new int[] {0x1a}, new int[] {R.layout.need_prescription_layout});
      // Id-located views fill slots 24 and 33 to 37.
      viewsWithIds.put(R.id.unavailableInYourLocationContainer, 0x18);
      viewsWithIds.put(R.id.pager_images, 0x21);
      viewsWithIds.put(R.id.pageIndicatorView, 0x22);
      viewsWithIds.put(R.id.progressBar, 0x23);
      viewsWithIds.put(R.id.frameLayout, 0x24);
      viewsWithIds.put(R.id.minButton, 0x25);
   }

   public FragmentProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings returns a 38-slot array filled from tags, the include table and the id map;
      // the private constructor then casts each slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includedLayouts, viewsWithIds));
   }

   private FragmentProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are cast in the order of the superclass constructor's parameters. A layout whose
      // view at some slot has another type fails here with a ClassCastException.
      super(bindingComponent, root, 8, (AppCompatButton)bindings[17], (AppCompatImageView)bindings[15], (AppCompatTextView)bindings[2], (TextView)bindings[3], (ProductSectionBinding)bindings[28], (AppCompatTextView)bindings[21], (ConstraintLayout)bindings[5], (FrameLayout)bindings[36], (SectionBinding)bindings[25], (AppCompatImageView)bindings[37], (TextView)bindings[4], (NeedPrescriptionBinding)bindings[26], (ScrollFormBinding)bindings[31], (TextView)bindings[14], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[11], (RelativeLayout)bindings[22], (PageIndicatorView)bindings[34], (ViewPager)bindings[33], (AppCompatImageView)bindings[20], (PointsNumberLayoutBinding)bindings[30], (NewProductItemBinding)bindings[27], (ProductDetailsBinding)bindings[29], (SpinKitView)bindings[35], (ConstraintLayout)bindings[18], (TextView)bindings[19], (ConstraintLayout)bindings[0], (NestedScrollView)bindings[1], (AppCompatImageView)bindings[16], (View)bindings[24], (LinearLayout)bindings[6], (ScrollButtonBinding)bindings[32]);
      // All bits start set until invalidateAll at the end replaces them with the invalidate-all
      // bit.
      this.mDirtyFlags = -1L;
      this.mDirtyFlagsExtra = -1L;
      // The tags that mapBindings read are cleared once each view is stored.
      this.addButton.setTag((Object)null);
      this.productImage.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.priceText.setTag((Object)null);
      // setContainedBinding ties the included binding to this one, so it is handled as part of
      // this binding's tree.
      this.setContainedBinding(this.infoInclude);
      this.brandText.setTag((Object)null);
      this.cardLayout.setTag((Object)null);
      this.setContainedBinding(this.ratingInclude);
      // The private views come from slots 10, 12, 23, 7, 8 and 9.
      this.quantityLayout = (LinearLayout)bindings[10];
      this.quantityLayout.setTag((Object)null);
      this.stockLayout = (LinearLayout)bindings[12];
      this.stockLayout.setTag((Object)null);
      this.notifyMeButton = (AppCompatTextView)bindings[23];
      this.notifyMeButton.setTag((Object)null);
      this.rootContainer = (ConstraintLayout)bindings[7];
      this.rootContainer.setTag((Object)null);
      this.lowStockText = (TextView)bindings[8];
      this.lowStockText.setTag((Object)null);
      this.outOfStockText = (TextView)bindings[9];
      this.outOfStockText.setTag((Object)null);
      this.oldPriceText.setTag((Object)null);
      this.setContainedBinding(this.quantityInclude);
      this.setContainedBinding(this.variantInclude);
      this.stockText.setTag((Object)null);
      this.discountText.setTag((Object)null);
      this.badgeText.setTag((Object)null);
      this.pagerLayout.setTag((Object)null);
      this.shareIcon.setTag((Object)null);
      this.setContainedBinding(this.reviewsInclude);
      this.setContainedBinding(this.productItemInclude);
      this.setContainedBinding(this.specsInclude);
      this.bottomLayout.setTag((Object)null);
      this.totalText.setTag((Object)null);
      this.summaryLayout.setTag((Object)null);
      this.scrollContainer.setTag((Object)null);
      this.arrowIcon.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.setContainedBinding(this.recommendedInclude);
      // Links the root view to this binding; invalidateAll then schedules the first full pass.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.ratingInclude.setLifecycleOwner(owner);
      this.quantityInclude.setLifecycleOwner(owner);
      this.productItemInclude.setLifecycleOwner(owner);
      this.infoInclude.setLifecycleOwner(owner);
      this.specsInclude.setLifecycleOwner(owner);
      this.reviewsInclude.setLifecycleOwner(owner);
      this.variantInclude.setLifecycleOwner(owner);
      this.recommendedInclude.setLifecycleOwner(owner);
   }

   @Override
   public void setLoading(Boolean value) {
      super.inStock = value;
   }

   @Override
   public void setFavorite(Boolean value) {
      super.loading = value;
      synchronized(this) {
         this.mDirtyFlags |= 1024L;
      }

      super.notifyPropertyChanged(49);
      super.requestRebind();
   }

   @Override
   public void setProduct(NewProductModel value) {
      super.product = value;
      synchronized(this) {
         this.mDirtyFlags |= 2048L;
      }

      super.notifyPropertyChanged(57);
      super.requestRebind();
   }

   @Override
   public void setInStock(Boolean value) {
      super.favorite = value;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      super.notifyPropertyChanged(64);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      long dirtyFlagsExtra;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
         dirtyFlagsExtra = this.mDirtyFlagsExtra;
         this.mDirtyFlagsExtra = 0L;
      }

      // Each field is read once, so every section of this pass works on the same values.
      Boolean favorite = super.favorite;
      Boolean loading = super.loading;
      NewProductModel product = super.product;
      Drawable addCartBackground;
      int brandColor;
      Drawable shareDrawable;
      Drawable addCartIcon;
      // Runs when bit 0x400 or the invalidate-all bit 0x1000 is set. safeUnbox turns a null
      // loading into false, so null gets the non-loading choices, for example ic_share_blue and
      // baby_blue.
      if ((dirtyFlags & 0x1400L) != 0L) {
         boolean isLoading = ViewDataBinding.safeUnbox(loading);
         // These bits go into the local copy only. They never reach mDirtyFlags and only steer
         // tests later in this pass.
         if ((dirtyFlags & 0x2000000L) != 0L) {
            if (isLoading) {
               dirtyFlags |= 0x40000L;
            } else {
               dirtyFlags |= 0x20000L;
            }
         }

         if ((dirtyFlags & 0x1400L) != 0L) {
            if (isLoading) {
               dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L | 0x4000000000000L | 18014398509481984L;
            } else {
               dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L | 0x2000000000000L | 9007199254740992L;
            }
         }

         if ((dirtyFlags & 0x4000000L) != 0L) {
            dirtyFlags |= isLoading ? 4611686018427387904L : 2305843009213693952L;
         }

         // With loading true: ic_share_p for arrowIcon, the green solid button shape,
         // ic_add_cart_new and colorPrimaryDark. With false or null: the blue variants.
         shareDrawable = AppCompatResources.getDrawable(this.arrowIcon.getContext(),
               isLoading ? R.drawable.ic_share_p : R.drawable.ic_share_blue);
         addCartBackground = AppCompatResources.getDrawable(this.addButton.getContext(),
               isLoading ? R.drawable.add_cart_shape_green_solid : R.drawable.add_cart_shape_blue_solid);
         if (isLoading) {
            addCartIcon = AppCompatResources.getDrawable(this.shareIcon.getContext(), R.drawable.ic_add_cart_new);
         } else {
            addCartIcon = AppCompatResources.getDrawable(this.shareIcon.getContext(), R.drawable.ic_add_cart_blue);
         }

         brandColor = ViewDataBinding.getColorFromResource(this.nameText,
               isLoading ? R.color.colorPrimaryDark : R.color.baby_blue);
      } else {
         // These defaults are never written, because the views they feed are updated only under
         // the same 0x1400 mask.
         addCartIcon = null;
         shareDrawable = null;
         addCartBackground = null;
         brandColor = 0;
      }

      boolean isFavorite;
      boolean isNotified;
      String bundleTag;
      String title;
      int notifyTextColor;
      boolean notifyClickable;
      String notifyLabel;
      int bundleTagVisibility;
      Drawable notifyBackground;
      int unavailableVisibility;
      int activeVisibility;
      int brandVisibility;
      String cartQuantityText;
      int cartQuantity;
      boolean active;
      String brandTitle;
      String couponDescription;
      boolean zoneAvailable;
      double finalPrice;
      double price;
      // Mask 0x1d00 covers bits 0x100, 0x400, 0x800 and 0x1000; the product's own fields are read
      // only when 0x800 or 0x1000 is set.
      if ((0x1d00L & dirtyFlags) != 0L) {
         long productFlags = dirtyFlags & 0x1800L;
         if (productFlags != 0L) {
            BrandModel brands;
            // A null product yields null texts, quantity 0, zero prices and false for every flag,
            // so for instance scrollContainer becomes GONE because active is false.
            if (product != null) {
               brands = product.getBrands();
               couponDescription = product.getCoupon_description();
               isNotified = product.is_notified();
               bundleTag = product.getBundle_tag();
               finalPrice = product.getFinal_price();
               cartQuantity = product.getCart_quantity();
               title = product.getTitle();
               active = product.getActive();
               price = product.getPrice();
            } else {
               brands = null;
               couponDescription = null;
               bundleTag = null;
               title = null;
               cartQuantity = 0;
               isNotified = false;
               active = false;
               finalPrice = 0.0D;
               price = 0.0D;
            }

            if (productFlags != 0L) {
               if (isNotified) {
                  dirtyFlags = dirtyFlags | 0x10000L | 0x100000L | 17592186044416L;
               } else {
                  dirtyFlags = dirtyFlags | 0x8000L | 0x80000L | 8796093022208L;
               }
            }

            if ((dirtyFlags & 0x1800L) != 0L) {
               dirtyFlags |= active ? 68719476736L : 34359738368L;
            }

            brandTitle = brands != null ? brands.getTitle() : null;
            boolean noBrand = brands == null;
            // Notified products get the green border, colorPrimaryDark text and
            // label_will_notified; others get the red border, cgred and label_notify_me.
            notifyBackground = AppCompatResources.getDrawable(this.pagerLayout.getContext(),
                  isNotified ? R.drawable.boarder_green_out_stock : R.drawable.boarder_red_out_stock);
            if (isNotified) {
               notifyTextColor = ViewDataBinding.getColorFromResource(this.notifyMeButton, R.color.colorPrimaryDark);
            } else {
               notifyTextColor = ViewDataBinding.getColorFromResource(this.notifyMeButton, R.color.cgred);
            }

            // The inverse of isNotified, so pagerLayout stops taking clicks once the product is
            // notified.
            notifyClickable = !isNotified;
            notifyLabel = this.notifyMeButton.getResources().getString(
                  isNotified ? R.string.label_will_notified : R.string.label_notify_me);
            // String concatenation turns the int into text, so 3 becomes "3".
            cartQuantityText = "" + cartQuantity;
            // 0 and 8 are View.VISIBLE and View.GONE; inactive products hide scrollContainer.
            activeVisibility = active ? 0 : 8;
            long brandFlags = dirtyFlags & 0x1800L;
            if (brandFlags != 0L) {
               dirtyFlagsExtra |= noBrand ? 16384L : 8192L;
            }

            boolean bundleTagEmpty;
            // A null tag counts as not empty, so priceText stays VISIBLE with null text; only an
            // empty string hides it.
            if (bundleTag != null) {
               bundleTagEmpty = bundleTag.isEmpty();
            } else {
               bundleTagEmpty = false;
            }

            if (brandFlags != 0L) {
               dirtyFlags |= bundleTagEmpty ? 70368744177664L : 35184372088832L;
            }

            // nameText is hidden when the product has no brand.
            brandVisibility = noBrand ? 8 : 0;
            bundleTagVisibility = bundleTagEmpty ? 8 : 0;
         } else {
            notifyBackground = null;
            cartQuantityText = null;
            brandTitle = null;
            couponDescription = null;
            bundleTag = null;
            title = null;
            notifyLabel = null;
            activeVisibility = 0;
            brandVisibility = 0;
            cartQuantity = 0;
            isNotified = false;
            active = false;
            notifyTextColor = 0;
            notifyClickable = false;
            bundleTagVisibility = 0;
            finalPrice = 0.0D;
            price = 0.0D;
         }

         // isFavorite comes from the product, not from a Boolean field. Its bit, 0x4000000 or
         // 0x2000000, decides which of the two favorite drawables is loaded further down.
         long favoriteFlags = dirtyFlags & 0x1c00L;
         if (favoriteFlags != 0L) {
            if (product != null) {
               isFavorite = product.is_favorite();
            } else {
               isFavorite = false;
            }

            if (favoriteFlags != 0L) {
               if (isFavorite) {
                  dirtyFlags |= 0x4000000L;
               } else {
                  dirtyFlags |= 0x2000000L;
               }
            }
         } else {
            isFavorite = false;
         }

         // Runs for bits 0x100, 0x800 or 0x1000; a null product or a null availability counts as
         // unavailable.
         if ((dirtyFlags & 0x1900L) != 0L) {
            Boolean zoneAvailability;
            if (product != null) {
               zoneAvailability = product.getZoneAvailability();
            } else {
               zoneAvailability = null;
            }

            zoneAvailable = ViewDataBinding.safeUnbox(zoneAvailability);
            if ((dirtyFlags & 0x1800L) != 0L) {
               dirtyFlags |= zoneAvailable ? 16384L : 8192L;
            }

            long zoneFlags = dirtyFlags & 0x1800L;
            if (zoneFlags != 0L) {
               // The divider uses the inverse: an available zone gives GONE, an unavailable one
               // gives VISIBLE.
               unavailableVisibility = zoneAvailable ? 8 : 0;
            } else {
               unavailableVisibility = 0;
            }

            // Available zones set the bits that later enable the coupon, stock, prescription,
            // low-stock and cart tests. Unavailable zones set the opposite bits, so those tests
            // keep their false defaults.
            if (zoneFlags != 0L) {
               if (zoneAvailable) {
                  dirtyFlags = dirtyFlags | 0x400000L | 0x4000000000L | 0x1000000000000L | 0x400000000000000L;
                  dirtyFlagsExtra = dirtyFlagsExtra | 4L | 0x10000L | 0x40000L | 0x1000000L;
               } else {
                  dirtyFlags = dirtyFlags | 0x200000L | 0x2000000000L | 0x800000000000L | 0x200000000000000L;
                  dirtyFlagsExtra = dirtyFlagsExtra | 2L | 0x8000L | 0x20000L | 0x800000L;
               }
            }

            // Extra bit 0x100000 is what later allows showPoints to read the favorite field.
            if ((dirtyFlags & 0x1900L) != 0L) {
               if (zoneAvailable) {
                  dirtyFlagsExtra |= 0x100000L;
               } else {
                  dirtyFlagsExtra |= 0x80000L;
               }
            }
         } else {
            zoneAvailable = false;
            unavailableVisibility = 0;
         }
      } else {
         couponDescription = null;
         cartQuantityText = null;
         notifyBackground = null;
         brandTitle = null;
         bundleTag = null;
         title = null;
         notifyLabel = null;
         zoneAvailable = false;
         active = false;
         cartQuantity = 0;
         activeVisibility = 0;
         brandVisibility = 0;
         isFavorite = false;
         isNotified = false;
         notifyTextColor = 0;
         notifyClickable = false;
         bundleTagVisibility = 0;
         unavailableVisibility = 0;
         finalPrice = 0.0D;
         price = 0.0D;
      }

      boolean showPoints;
      // Unboxes the favorite field only when the zone was found available; a null value counts as
      // false.
      if ((dirtyFlagsExtra & 0x100000L) != 0L) {
         showPoints = ViewDataBinding.safeUnbox(favorite);
      } else {
         showPoints = false;
      }

      // Both cart tests need an available zone. With quantity 0 only cartEmpty is true; with 2
      // only cartNotEmpty is.
      boolean cartEmpty = (dirtyFlagsExtra & 0x40000L) != 0L && cartQuantity == 0;
      boolean cartNotEmpty = (dirtyFlagsExtra & 0x10000L) != 0L && cartQuantity != 0;
      Drawable favoriteNotAddedIcon;
      Drawable favoriteAddedIcon;
      // Runs only if the favorite section set bit 0x2000000 or 0x4000000. loading is unboxed again
      // and chooses between the two icon families.
      if ((dirtyFlags & 0x6000000L) != 0L) {
         boolean isLoading = ViewDataBinding.safeUnbox(loading);
         if ((dirtyFlags & 0x2000000L) != 0L) {
            if (isLoading) {
               dirtyFlags |= 0x40000L;
            } else {
               dirtyFlags |= 0x20000L;
            }
         }

         if ((dirtyFlags & 0x1400L) != 0L) {
            if (isLoading) {
               dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L | 0x4000000000000L | 18014398509481984L;
            } else {
               dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L | 0x2000000000000L | 9007199254740992L;
            }
         }

         if ((dirtyFlags & 0x4000000L) != 0L) {
            dirtyFlags |= isLoading ? 4611686018427387904L : 2305843009213693952L;
         }

         if ((dirtyFlags & 0x2000000L) != 0L) {
            // Only the icon that matches isFavorite is loaded; the other stays null.
            favoriteNotAddedIcon = AppCompatResources.getDrawable(this.productImage.getContext(),
                  isLoading ? R.drawable.ic_fav_not_added : R.drawable.ic_fav_later_not_added);
         } else {
            favoriteNotAddedIcon = null;
         }

         if ((dirtyFlags & 0x4000000L) != 0L) {
            if (isLoading) {
               favoriteAddedIcon = AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_fav_added);
            } else {
               favoriteAddedIcon = AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_fav_later_added);
            }
         } else {
            favoriteAddedIcon = null;
         }
      } else {
         favoriteNotAddedIcon = null;
         favoriteAddedIcon = null;
      }

      boolean couponEmpty;
      boolean hasCoupon;
      // Runs only in an available zone. A null description leaves couponEmpty false, so hasCoupon
      // is true, while "  " trims to "" and makes hasCoupon false.
      if ((dirtyFlags & 0x400004000000000L) != 0L) {
         String trimmedCoupon;
         if (couponDescription != null) {
            trimmedCoupon = couponDescription.trim();
         } else {
            trimmedCoupon = null;
         }

         if (trimmedCoupon != null) {
            couponEmpty = trimmedCoupon.isEmpty();
         } else {
            couponEmpty = false;
         }

         long couponFlags = dirtyFlags & 0x400000000000000L;
         if (couponFlags != 0L) {
            hasCoupon = !couponEmpty;
            if (couponFlags != 0L) {
               // 0x800000 marks a missing coupon and later triggers the stock re-check.
               if (hasCoupon) {
                  dirtyFlags |= 0x1000000L;
               } else {
                  dirtyFlags |= 0x800000L;
               }
            }
         } else {
            hasCoupon = false;
         }
      } else {
         couponEmpty = false;
         hasCoupon = false;
      }

      long stockFlags = dirtyFlags & 0x1000000400000L;
      boolean lowStock;
      boolean stockAvailable;
      boolean needPrescription;
      boolean outOfStock;
      // With neither stock mask set, which is the unavailable-zone case, all four stock facts stay
      // false without reading the product.
      if (stockFlags == 0L && (dirtyFlagsExtra & 0x1000004L) == 0L) {
         outOfStock = false;
         lowStock = false;
         stockAvailable = false;
         needPrescription = false;
      } else {
         // Each product flag is read only if the zone section set its bit; a null product gives
         // false.
         if ((dirtyFlagsExtra & 0x1000000L) != 0L && product != null) {
            lowStock = product.getLow_stock();
         } else {
            lowStock = false;
         }

         if (stockFlags != 0L) {
            if (product != null) {
               outOfStock = product.getOut_of_stock();
            } else {
               outOfStock = false;
            }

            if ((dirtyFlags & 0x400000L) != 0L) {
               stockAvailable = !outOfStock;
            } else {
               stockAvailable = false;
            }
         } else {
            outOfStock = false;
            stockAvailable = false;
         }

         if ((dirtyFlagsExtra & 4L) != 0L && product != null) {
            needPrescription = product.getNeed_prescription();
         } else {
            needPrescription = false;
         }
      }

      long zoneDirty = dirtyFlags & 0x1800L;
      boolean showQuantity;
      int totalTextVisibility;
      int quantityLayoutVisibility;
      int outOfStockVisibility;
      int prescriptionVisibility;
      int lowStockVisibility;
      if (zoneDirty != 0L) {
         // Outside an available zone every availability-based fact is forced false. The quantity,
         // out-of-stock, prescription and low-stock views therefore all get GONE.
         showQuantity = zoneAvailable ? stockAvailable : false;
         if (!zoneAvailable) {
            couponEmpty = false;
         }

         boolean showOutOfStock = zoneAvailable ? outOfStock : false;
         if (!zoneAvailable) {
            needPrescription = false;
         }

         if (!zoneAvailable) {
            cartNotEmpty = false;
         }

         if (!zoneAvailable) {
            cartEmpty = false;
         }

         if (!zoneAvailable) {
            lowStock = false;
         }

         if (zoneDirty != 0L) {
            // 0x1000000000000000 later allows priceDiffers to compare prices.
            if (showQuantity) {
               dirtyFlags |= 0x1000000000000000L;
               dirtyFlagsExtra |= 4194304L;
            } else {
               dirtyFlags |= 0x800000000000000L;
               dirtyFlagsExtra |= 2097152L;
            }
         }

         long visibilityFlags = dirtyFlags & 0x1800L;
         if (visibilityFlags != 0L) {
            dirtyFlagsExtra |= couponEmpty ? 1024L : 512L;
         }

         if (visibilityFlags != 0L) {
            if (showOutOfStock) {
               dirtyFlagsExtra |= 0x40000000L;
            } else {
               dirtyFlagsExtra |= 0x20000000L;
            }
         }

         if (visibilityFlags != 0L) {
            dirtyFlags |= needPrescription ? 72057594037927936L : 36028797018963968L;
         }

         long cartFlags = dirtyFlags & 0x1800L;
         if (cartFlags != 0L) {
            dirtyFlagsExtra |= cartNotEmpty ? 4096L : 2048L;
         }

         if (cartFlags != 0L) {
            if (cartEmpty) {
               dirtyFlags = dirtyFlags | 0x10000000L | 1099511627776L;
            } else {
               dirtyFlags = dirtyFlags | 0x8000000L | 549755813888L;
            }
         }

         if ((dirtyFlags & 0x1800L) != 0L) {
            dirtyFlagsExtra |= lowStock ? 64L : 32L;
         }

         // The mapping is inverted for totalText: an empty cart hides it, so quantity 0 in an
         // available zone gives GONE.
         totalTextVisibility = cartEmpty ? 8 : 0;
         quantityLayoutVisibility = showQuantity ? 0 : 8;
         outOfStockVisibility = showOutOfStock ? 0 : 8;
         prescriptionVisibility = needPrescription ? 0 : 8;
         lowStockVisibility = lowStock ? 0 : 8;
      } else {
         quantityLayoutVisibility = 0;
         outOfStockVisibility = 0;
         couponEmpty = false;
         prescriptionVisibility = 0;
         lowStockVisibility = 0;
         cartNotEmpty = false;
         cartEmpty = false;
         showQuantity = false;
         totalTextVisibility = 0;
      }

      // favoriteIcon is null unless bits in 0x1c00 are set, and productImage is written only under
      // that same mask.
      Drawable favoriteIcon = (dirtyFlags & 0x1c00L) != 0L ? (isFavorite ? favoriteAddedIcon : favoriteNotAddedIcon) : null;
      long pointsFlags = dirtyFlags & 0x1900L;
      int pointsVisibility;
      // Points are hidden outside an available zone whatever the favorite field holds. Inside one,
      // true shows reviewsInclude, and false or null hides it.
      if (pointsFlags != 0L) {
         if (!zoneAvailable) {
            showPoints = false;
         }

         if (pointsFlags != 0L) {
            if (showPoints) {
               dirtyFlagsExtra |= 0x4000000L;
            } else {
               dirtyFlagsExtra |= 0x2000000L;
            }
         }

         pointsVisibility = showPoints ? 0 : 8;
      } else {
         pointsVisibility = 0;
      }

      // outOfStock is reread when the coupon is missing or blank or the cart state was decided.
      // stockAvailable is recomputed in those cases too, except when the blank-coupon bit alone
      // triggered the block. A null product keeps the outOfStock value from the stock section.
      long stockRecheckFlags = dirtyFlags & 0x10000800000L;
      if (stockRecheckFlags != 0L || (dirtyFlagsExtra & 0x1400L) != 0L) {
         if (product != null) {
            outOfStock = product.getOut_of_stock();
         }

         if (stockRecheckFlags != 0L || (dirtyFlagsExtra & 0x1000L) != 0L) {
            stockAvailable = !outOfStock;
         }
      }

      // Requires showQuantity. For example, a final price of 80 against a price of 100 shows
      // discountText, and equal prices hide it.
      boolean priceDiffers = (dirtyFlags & 0x1000000000000000L) != 0L && finalPrice != price;
      boolean showCoupon;
      if ((dirtyFlags & 0x400000000000000L) != 0L) {
         // True when a non-blank coupon exists or the product is in stock; the zone check follows
         // further down.
         showCoupon = hasCoupon || stockAvailable;
      } else {
         showCoupon = false;
      }

      long quantityFlags = dirtyFlags & 0x1800L;
      boolean canAddToCart;
      int discountVisibility;
      int stockLayoutVisibility;
      int bottomLayoutVisibility;
      // canAddToCart needs an empty cart and stock. The reassignments below reuse variables:
      // outOfStock comes to mean a blank coupon on an out-of-stock product, and stockAvailable a
      // non-empty cart with stock.
      if (quantityFlags != 0L) {
         canAddToCart = cartEmpty ? stockAvailable : false;
         if (!showQuantity) {
            priceDiffers = false;
         }

         if (!couponEmpty) {
            outOfStock = false;
         }

         if (!cartNotEmpty) {
            stockAvailable = false;
         }

         if (quantityFlags != 0L) {
            dirtyFlags |= canAddToCart ? 4503599627370496L : 2251799813685248L;
         }

         if ((dirtyFlags & 0x1800L) != 0L) {
            dirtyFlags |= outOfStock ? 17179869184L : 8589934592L;
         }

         // Example in an available zone with stock: quantity 0 hides bottomLayout and allows
         // adding, while quantity 2 shows bottomLayout. stockLayout is hidden only for a blank
         // coupon on an out-of-stock product.
         discountVisibility = priceDiffers ? 0 : 8;
         stockLayoutVisibility = outOfStock ? 8 : 0;
         bottomLayoutVisibility = stockAvailable ? 0 : 8;
      } else {
         discountVisibility = 0;
         stockLayoutVisibility = 0;
         bottomLayoutVisibility = 0;
         canAddToCart = false;
      }

      long couponVisibilityFlags = dirtyFlags & 0x1800L;
      int couponVisibility;
      if (couponVisibilityFlags != 0L) {
         // The coupon text is hidden in any unavailable zone, even for an in-stock product.
         if (!zoneAvailable) {
            showCoupon = false;
         }

         if (couponVisibilityFlags != 0L && !showCoupon) {
            dirtyFlags |= 0x8000000000000000L;
         }

         couponVisibility = showCoupon ? 0 : 8;
      } else {
         couponVisibility = 0;
      }

      // Bit 0x10000000000000 was set only when canAddToCart held, so this means the product can be
      // added and is active.
      boolean addButtonShown = (dirtyFlags & 0x10000000000000L) != 0L && active;
      long addButtonFlags = dirtyFlags & 0x1800L;
      if (addButtonFlags != 0L) {
         if (!canAddToCart) {
            addButtonShown = false;
         }

         if (addButtonFlags != 0L) {
            dirtyFlags |= addButtonShown ? 4398046511104L : 2199023255552L;
         }
      } else {
         addButtonShown = false;
      }

      long productBindFlags = dirtyFlags & 0x1800L;
      // addButton is VISIBLE only when addButtonShown holds in an available zone, for example an
      // active, in-stock product with quantity 0; otherwise it is GONE.
      int addButtonVisibility = productBindFlags != 0L && !(addButtonShown && zoneAvailable) ? 8 : 0;
      // Loading-driven look: the button background, nameText colour, the shareIcon and arrowIcon
      // drawables, and the raw loading value forwarded to three includes.
      if ((dirtyFlags & 0x1400L) != 0L) {
         ViewBindingAdapter.setBackground(this.addButton, addCartBackground);
         this.nameText.setTextColor(brandColor);
         this.infoInclude.setLoading(loading);
         ImageViewBindingAdapter.setImageDrawable(this.shareIcon, addCartIcon);
         this.productItemInclude.setSelected(loading);
         this.specsInclude.setExpanded(loading);
         ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, shareDrawable);
      }

      // All product-derived values are written together. Views receive values by position:
      // nameText gets the brand title, priceText the bundle tag, brandText the cart quantity,
      // oldPriceText the title and stockText the coupon description.
      if (productBindFlags != 0L) {
         this.addButton.setVisibility(addButtonVisibility);
         TextViewBindingAdapter.setText(this.nameText, brandTitle);
         this.nameText.setVisibility(brandVisibility);
         TextViewBindingAdapter.setText(this.priceText, bundleTag);
         this.priceText.setVisibility(bundleTagVisibility);
         this.infoInclude.setProduct(product);
         TextViewBindingAdapter.setText(this.brandText, cartQuantityText);
         this.quantityLayout.setVisibility(quantityLayoutVisibility);
         this.stockLayout.setVisibility(stockLayoutVisibility);
         TextViewBindingAdapter.setText(this.notifyMeButton, notifyLabel);
         this.notifyMeButton.setTextColor(notifyTextColor);
         ViewBindings.strikeThroughNotification(this.notifyMeButton, isNotified);
         this.lowStockText.setVisibility(lowStockVisibility);
         this.outOfStockText.setVisibility(outOfStockVisibility);
         TextViewBindingAdapter.setText(this.oldPriceText, title);
         // Included bindings are shown or hidden through their root view.
         this.quantityInclude.getRoot().setVisibility(prescriptionVisibility);
         TextViewBindingAdapter.setText(this.stockText, couponDescription);
         this.stockText.setVisibility(couponVisibility);
         this.discountText.setVisibility(discountVisibility);
         ViewBindings.setStrikethroughPrice(this.discountText, finalPrice, price);
         ViewBindings.setEffectivePrice(this.badgeText, finalPrice, price);
         ViewBindingAdapter.setBackground(this.pagerLayout, notifyBackground);
         this.pagerLayout.setClickable(notifyClickable);
         // pagerLayout shares outOfStockVisibility with outOfStockText.
         this.pagerLayout.setVisibility(outOfStockVisibility);
         this.productItemInclude.setProduct(product);
         this.specsInclude.setProduct(product);
         this.bottomLayout.setVisibility(bottomLayoutVisibility);
         this.totalText.setVisibility(totalTextVisibility);
         this.scrollContainer.setVisibility(activeVisibility);
         this.divider.setVisibility(unavailableVisibility);
      }

      if ((dirtyFlags & 0x1c00L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.productImage, favoriteIcon);
      }

      if ((dirtyFlags & 0x1900L) != 0L) {
         this.reviewsInclude.getRoot().setVisibility(pointsVisibility);
      }

      // Included bindings run their own pending work on every pass, even when nothing here was
      // dirty, so values forwarded above reach their views within this same pass.
      ViewDataBinding.executeBindingsOn(this.ratingInclude);
      ViewDataBinding.executeBindingsOn(this.quantityInclude);
      ViewDataBinding.executeBindingsOn(this.productItemInclude);
      ViewDataBinding.executeBindingsOn(this.infoInclude);
      ViewDataBinding.executeBindingsOn(this.specsInclude);
      ViewDataBinding.executeBindingsOn(this.reviewsInclude);
      ViewDataBinding.executeBindingsOn(this.variantInclude);
      ViewDataBinding.executeBindingsOn(this.recommendedInclude);
   }

   @Override
   public boolean hasPendingBindings() {
      // This binding's own bit words are checked under the lock. The includes are asked outside
      // it, in a fixed order, and the first one with pending work ends the check.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else if (this.mDirtyFlagsExtra != 0L) {
            return true;
         }
      }

      if (this.ratingInclude.hasPendingBindings()) {
         return true;
      } else if (this.quantityInclude.hasPendingBindings()) {
         return true;
      } else if (this.productItemInclude.hasPendingBindings()) {
         return true;
      } else if (this.infoInclude.hasPendingBindings()) {
         return true;
      } else if (this.specsInclude.hasPendingBindings()) {
         return true;
      } else if (this.reviewsInclude.hasPendingBindings()) {
         return true;
      } else if (this.variantInclude.hasPendingBindings()) {
         return true;
      } else {
         return this.recommendedInclude.hasPendingBindings();
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 0x1000 alone is enough, because every section mask in executeBindings contains it.
         // The extra word is derived during a pass, so it restarts at zero.
         this.mDirtyFlags = 4096L;
         this.mDirtyFlagsExtra = 0L;
      }

      // Each include is invalidated as well, then one rebind is requested for the whole tree.
      this.ratingInclude.invalidateAll();
      this.quantityInclude.invalidateAll();
      this.productItemInclude.invalidateAll();
      this.infoInclude.invalidateAll();
      this.specsInclude.invalidateAll();
      this.reviewsInclude.invalidateAll();
      this.variantInclude.invalidateAll();
      this.recommendedInclude.invalidateAll();
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
