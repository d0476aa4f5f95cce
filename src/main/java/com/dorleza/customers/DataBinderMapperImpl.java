/*
 * Maps Android layout resource ids to data-binding objects for views inflated from those layouts,
 * as the data binding library's DataBinderMapper. A static SparseIntArray turns each R.layout id
 * into a dense local id from 1 to 373. getDataBinder takes that local id, picks one of eight
 * helpers that each hold a switch over a block of 50 ids, and the helper checks the root view's
 * tag before building the binding class paired with that layout. getLayoutId goes the other way,
 * from a tag string to an R.layout id, by reflection over R.layout. The table is filled once in
 * the static initializer and is only read after that.
 */
package com.dorleza.customers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import app.databinding.AccountBinding;
import app.databinding.AccountCardBinding;
import app.databinding.AccountListBinding;
import app.databinding.AccountLoginLayoutBinding;
import app.databinding.AdsWideCarouselItemBindingImpl;
import app.databinding.AdBannerRecyclerBindingImpl;
import app.databinding.AdsProductsSectionBindingImpl;
import app.databinding.FragmentWalletAmountBindingImpl;
import app.databinding.AddDayBinding;
import app.databinding.AddNewAddressBinding;
import app.databinding.AddReminderBinding;
import app.databinding.AddTimeBinding;
import app.databinding.AddressEditBinding;
import app.databinding.FragmentAddAddressByLocationCommonBindingImpl;
import app.databinding.AddressRowBinding;
import app.databinding.AddressSelectBinding;
import app.databinding.AddressSelectionBinding;
import app.databinding.AdsBannerSliderBinding;
import app.databinding.AgreeDialogBinding;
import app.databinding.AlertBinding;
import app.databinding.ItemHomeUsernameBindingImpl;
import app.databinding.AlertShipmentsCountViewBinding;
import app.databinding.AreaRequestBinding;
import app.databinding.FragmentAuthTypesBindingImpl;
import app.databinding.AuthenticationNavBinding;
import app.databinding.BalanceBinding;
import app.databinding.BannerDialogBinding;
import app.databinding.BlogCategoryItemBinding;
import app.databinding.BlogDetailBinding;
import app.databinding.ItemBlogBindingImpl;
import app.databinding.ItemBlogLocalBindingImpl;
import app.databinding.BlogListBinding;
import app.databinding.FragmentBlogSearchBindingImpl;
import app.databinding.SwipeRefreshListBindingImpl;
import app.databinding.BlogNavBinding;
import app.databinding.BlogSearchBinding;
import app.databinding.BloodTypeRadioBindingImpl;
import app.databinding.LayoutBloodTypeSheetBindingImpl;
import app.databinding.BottomNavBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.ItemBrandBindingImpl;
import app.databinding.ItemBrandFilterBindingImpl;
import app.databinding.BrandsBinding;
import app.databinding.BrandsListFragmentBinding;
import app.databinding.MapAddressTextLayoutBindingImpl;
import app.databinding.BuyWithItemBindingImpl;
import app.databinding.ActivityCameraBindingImpl;
import app.databinding.CameraPlaceholderBinding;
import app.databinding.ItemReasonBindingImpl;
import app.databinding.CancelledOrderBinding;
import app.databinding.CardItemBinding;
import app.databinding.FragmentStripePaymentBindingImpl;
import app.databinding.CardsListBinding;
import app.databinding.FragmentAddCareGiverBindingImpl;
import app.databinding.CartSelteTorBinding;
import app.databinding.CartBinding;
import app.databinding.CartBindingImpl;
import app.databinding.CartInstantDeliveryBinding;
import app.databinding.ItemCartProductBindingImpl;
import app.databinding.CartProductItemBinding;
import app.databinding.CartProductValidationBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.CheckoutBinding;
import app.databinding.FragmentPelreVoStepTwoBindingImpl;
import app.databinding.ActivityPrescriptionCheckoutBindingImpl;
import app.databinding.CheckoutRadioBinding;
import app.databinding.PlusSheetSuccessBinding;
import app.databinding.PlusToolbarBinding;
import app.databinding.ChronicDiseasesItemBindingImpl;
import app.databinding.DiseaseSelectionItemBindingImpl;
import app.databinding.ColoredTextBindingImpl;
import app.databinding.ConditionImageBinding;
import app.databinding.MapConfirmBtnLayoutBindingImpl;
import app.databinding.ConfirmationDialogBinding;
import app.databinding.ContactCardBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContinueScreenBinding;
import app.databinding.CountriesSheetBinding;
import app.databinding.CountryItemBinding;
import app.databinding.ItemSelectCountryFirstTimeBindingImpl;
import app.databinding.CountrySelectionBindingImpl;
import app.databinding.CouponBinding;
import app.databinding.CouponContainerBinding;
import app.databinding.CreateOrderBinding;
import app.databinding.CurrentSelectedProviderLayoutBinding;
import app.databinding.CustomItemBinding;
import app.databinding.DateListBinding;
import app.databinding.DayCardBinding;
import app.databinding.DayItemBinding;
import app.databinding.DayPickerSheetBinding;
import app.databinding.DaysDialogBinding;
import app.databinding.DeliveryAddressBinding;
import app.databinding.DeliveryAddressContainerBinding;
import app.databinding.DeliveryAddressItemBinding;
import app.databinding.DeliveryLocationBinding;
import app.databinding.ItemAddressSheetCurrentLocationBindingImpl;
import app.databinding.DeliveryOptionBinding;
import app.databinding.OrderDetailsDeliveryOptionLayoutBindingImpl;
import app.databinding.CartSelteTorDeliveryBindingImpl;
import app.databinding.DeliveryOptionBindingImpl;
import app.databinding.DeliveryOptionExpandableBinding;
import app.databinding.DeliveryTimeBinding;
import app.databinding.DeliveryTimeBindingImpl;
import app.databinding.DiseaseSheetBinding;
import app.databinding.DividerBinding;
import app.databinding.DoneButtonBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.EmailFormBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EnteredCouponAppliedLayoutBinding;
import app.databinding.ErrorFieldBindingImpl;
import app.databinding.ExpectedDeliveryBinding;
import app.databinding.ItemFaqBindingImpl;
import app.databinding.RateExperienceDataContainerBindingImpl;
import app.databinding.FilterBinding;
import app.databinding.ActivityForceUpdateBindingImpl;
import app.databinding.FragmentAdressBookBinding;
import app.databinding.FragmentCategoryTreeProductsBinding;
import app.databinding.FragmentInstantSelteTorCheckoutBinding;
import app.databinding.FragmentPaymentStatusBinding;
import app.databinding.NorreLorBinding;
import app.databinding.FragmentNorreLorBindingImpl;
import app.databinding.HeaderIncludesBinding;
import app.databinding.HealthProfileBinding;
import app.databinding.FragmentHealthProfileBindingImpl;
import app.databinding.HealthProfileLayoutBindingImpl;
import app.databinding.HelpButtonBinding;
import app.databinding.HomeActionBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeCategoriesBinding;
import app.databinding.HomeMenuBinding;
import app.databinding.HomeOfferBinding;
import app.databinding.HomeSectionsBinding;
import app.databinding.ItemHomeBrandBindingImpl;
import app.databinding.ImageTextArrowBinding;
import app.databinding.ShimmerHomeCategoriesItemBindingImpl;
import app.databinding.ImageViewBindingImpl;
import app.databinding.InAppNotificationBinding;
import app.databinding.IndividualNavBinding;
import app.databinding.InfoBinding;
import app.databinding.InstantDeliveryBinding;
import app.databinding.InstantHeaderPrescriptionWasfatyBindingImpl;
import app.databinding.InsuranceCardBinding;
import app.databinding.InsuranceProviderCheckoutLayoutBindingImpl;
import app.databinding.InsuranceCardBindingImpl;
import app.databinding.InsuranceFormBinding;
import app.databinding.InvoiceShipmentsBinding;
import app.databinding.ItemProductNewBinding;
import app.databinding.ItemProductNewConstraintBinding;
import app.databinding.KeyValueBinding;
import app.databinding.KsaPaymentMethodBinding;
import app.databinding.LandingPagesBinding;
import app.databinding.ListItemBinding;
import app.databinding.ItemSearchSuggestBindingImpl;
import app.databinding.LocationAddressBinding;
import app.databinding.LocationBinding;
import app.databinding.LocationBindingImpl;
import app.databinding.LocationDetectBinding;
import app.databinding.LocationStatusBinding;
import app.databinding.LocationDisabledViewLayoutBindingImpl;
import app.databinding.LocationsListBinding;
import app.databinding.LocationsSheetBinding;
import app.databinding.FragmentLoginPhoneBindingImpl;
import app.databinding.LogoBinding;
import app.databinding.MapAddressBinding;
import app.databinding.SelteTorBannerLayoutBindingImpl;
import app.databinding.MediaItemBinding;
import app.databinding.MediaViewBindingImpl;
import app.databinding.MedicineScheduleBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MethodsBinding;
import app.databinding.MinOrderBinding;
import app.databinding.MonthlyPrescriptionBinding;
import app.databinding.MonthlyTimeBinding;
import app.databinding.MonthlyUploadBinding;
import app.databinding.NameEditBinding;
import app.databinding.NewPasswordBinding;
import app.databinding.NoteBinding;
import app.databinding.ItemNotificationBindingImpl;
import app.databinding.NotificationsBinding;
import app.databinding.NotifiedTextBinding;
import app.databinding.OfferBinding;
import app.databinding.ItemOffersTitlesBindingImpl;
import app.databinding.OffersBinding;
import app.databinding.FragmentOfferDetailsBindingImpl;
import app.databinding.OnlinePaymentBindingImpl;
import app.databinding.OrderArrivedBinding;
import app.databinding.OrderCountDownBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.PrescriptionAndMonthlyOrdersLayoutBindingImpl;
import app.databinding.PrescriptionAndWasfatyOrdersLayoutBindingImpl;
import app.databinding.FragmentOneTimeOrderBindingImpl;
import app.databinding.OrderItemBinding;
import app.databinding.NeedToPayLayoutBindingImpl;
import app.databinding.PrimeOrderRecyclerItemBindingImpl;
import app.databinding.OrderPlacedBinding;
import app.databinding.OrderProgressBinding;
import app.databinding.OrderSearchBindingImpl;
import app.databinding.OrderSheetBinding;
import app.databinding.OrderShipmentBinding;
import app.databinding.OrderSuccessBinding;
import app.databinding.ItemCartShipmentPriceBindingImpl;
import app.databinding.OrderTrackedBinding;
import app.databinding.OrderTrackingReceivedLayoutBindingImpl;
import app.databinding.OrderTrackingShippedLayoutBindingImpl;
import app.databinding.NowOrderTrackingCanceledLayoutBindingImpl;
import app.databinding.NowOrderTrackingDeliveredLayoutBindingImpl;
import app.databinding.OrderTrackedBindingImpl;
import app.databinding.OrderTrackingBinding;
import app.databinding.PlusOrderTrackingLayoutBindingImpl;
import app.databinding.OrderTrackingStatusContainerLayoutBindingImpl;
import app.databinding.OrderTrackingBindingImpl;
import app.databinding.OrdersBinding;
import app.databinding.OrdersHeaderBinding;
import app.databinding.OrdersListBindingImpl;
import app.databinding.OrdersNavBinding;
import app.databinding.OtherItemBinding;
import app.databinding.PackageDescriptionBinding;
import app.databinding.FragmentPlanDetailsBindingImpl;
import app.databinding.PackageItemBinding;
import app.databinding.PagesToolbarBinding;
import app.databinding.FragmentLoginPhonePasswordBindingImpl;
import app.databinding.PayButtonBinding;
import app.databinding.PaymentCodeBindingImpl;
import app.databinding.PaymentFailedBinding;
import app.databinding.FragmentWalletPaymentMethodsBindingImpl;
import app.databinding.KsaPaymentMethodItemBindingImpl;
import app.databinding.PayWithLayoutBindingImpl;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.PaymentBrandItemBindingImpl;
import app.databinding.PaymentMethodsBinding;
import app.databinding.PaymentNoticeBindingImpl;
import app.databinding.PaymentSummaryBinding;
import app.databinding.InstantPaymentSummaryLayoutBindingImpl;
import app.databinding.PaymentSummaryBindingImpl;
import app.databinding.PaymentTypeBindingImpl;
import app.databinding.PharmacyVoteBinding;
import app.databinding.EnabledSelteTorVoteBottomSheetLayoutBindingImpl;
import app.databinding.PhoneInputBinding;
import app.databinding.LayoutInputPhoneNewBindingImpl;
import app.databinding.PhoneLoginBindingImpl;
import app.databinding.PhoneVerificationBindingImpl;
import app.databinding.PhotoCaptureBinding;
import app.databinding.ItemImagePreviewPagerBindingImpl;
import app.databinding.SelectedDatesBindingImpl;
import app.databinding.PointsBinding;
import app.databinding.PointsGuidelineBinding;
import app.databinding.PrescriptionAlertBinding;
import app.databinding.PrescriptionItemBinding;
import app.databinding.PrescriptionNoteBinding;
import app.databinding.PrescriptionScanBinding;
import app.databinding.PrescriptionUploadBinding;
import app.databinding.UploadPrescriptionLayoutBindingImpl;
import app.databinding.PrescriptionWasfatyMonthlyOrdersLayoutBindingImpl;
import app.databinding.OrderPrescriptionFullLayoutBindingImpl;
import app.databinding.FilterSearchPricingBindingImpl;
import app.databinding.PrimeCityAreaBinding;
import app.databinding.PrimeNavHostBindingImpl;
import app.databinding.PrimeProvidersBindingImpl;
import app.databinding.PrimeServiceItemBinding;
import app.databinding.ItemPrimeSubServiceBindingImpl;
import app.databinding.PrimeSubServiceDetailBinding;
import app.databinding.ProductBuyWithBinding;
import app.databinding.ProductDeliveryBinding;
import app.databinding.IncludeProductDetailsInformationSectionBindingImpl;
import app.databinding.ItemOrderProductBindingImpl;
import app.databinding.FragmentProductDetailsBindingImpl;
import app.databinding.ProductImageBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProductsBinding;
import app.databinding.FragmentBrandProductsBindingImpl;
import app.databinding.ProductsEmptyBinding;
import app.databinding.ProductsFragmentBinding;
import app.databinding.ProductsListBindingImpl;
import app.databinding.ProductsSectionBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileNavBinding;
import app.databinding.PromoCodeBinding;
import app.databinding.ProviderBinding;
import app.databinding.ProviderCardBinding;
import app.databinding.QuestionBinding;
import app.databinding.QuickOrderBinding;
import app.databinding.RecentSearchItemBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerLoadingBinding;
import app.databinding.RedeemServiceTestsBinding;
import app.databinding.RefundReorderBinding;
import app.databinding.RemaindersBindingImpl;
import app.databinding.RemovedItemsBindingImpl;
import app.databinding.RepeatScheduleBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ShareYourExperienceLayoutViewBindingImpl;
import app.databinding.ItemOffersLandingPageBindingImpl;
import app.databinding.SaveInfoBinding;
import app.databinding.SaveProgressBinding;
import app.databinding.SavedCardItemBinding;
import app.databinding.SavedCardsBinding;
import app.databinding.SavedInsuranceCardsRecyclerLayoutBindingImpl;
import app.databinding.SavedInsuranceCardsBinding;
import app.databinding.SavedWithSelteTorBinding;
import app.databinding.ScannedImageBinding;
import app.databinding.ScannedImageBindingImpl;
import app.databinding.FilterTabMainBindingImpl;
import app.databinding.SearchFilterSubItemBinding;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.SelectableItemBinding;
import app.databinding.ServiceNavBinding;
import app.databinding.ItemPrimeServiceTagBindingImpl;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.ActivitySettingsBindingImpl;
import app.databinding.SheetBindingImpl;
import app.databinding.SheetDoneBindingImpl;
import app.databinding.ShimmerCategoriesBinding;
import app.databinding.ShimmerOffersBinding;
import app.databinding.ShipmentItemsBinding;
import app.databinding.ShipmentMethodsBinding;
import app.databinding.SideMenuBinding;
import app.databinding.SignupGenderBinding;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.ItemHomeBannersBindingImpl;
import app.databinding.AdsFullWidthSectionBindingImpl;
import app.databinding.SheetHeaderBinding;
import app.databinding.SpecificationsItemBindingImpl;
import app.databinding.StoreTabBinding;
import app.databinding.SubServiceStepBinding;
import app.databinding.SupportBinding;
import app.databinding.SupportBindingImpl;
import app.databinding.TabsCardBinding;
import app.databinding.TakeOnDateBindingImpl;
import app.databinding.TimelineItemBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleGuidelineBinding;
import app.databinding.TitleImageBinding;
import app.databinding.TitleImageBindingImpl;
import app.databinding.TitleListBinding;
import app.databinding.TitleOnlyBinding;
import app.databinding.TitleOnlyBindingImpl;
import app.databinding.CenteredTitleToolbarLayoutBindingImpl;
import app.databinding.ToolbarNavHostBinding;
import app.databinding.TotalPriceBinding;
import app.databinding.UnAuthSideMenuBinding;
import app.databinding.UploadCaptionBinding;
import app.databinding.UploadCaptionBindingImpl;
import app.databinding.UploadItemBinding;
import app.databinding.UploadPrescriptionBinding;
import app.databinding.UrlInputBinding;
import app.databinding.AdsWideCarouselSectionBindingImpl;
import app.databinding.ItemHomeLaterBannerBindingImpl;
import app.databinding.PelreVoCustomItemBinding;
import app.databinding.PelreVoOrderHistoryItemBindingImpl;
import app.databinding.PelreVoOrderItemBinding;
import app.databinding.PelreVoStepOneBinding;
import app.databinding.WalletBinding;
import app.databinding.PayByWalletContainerViewBindingImpl;
import app.databinding.WalletBindingImpl;
import app.databinding.WalletHeaderBinding;
import app.databinding.WalletItemBinding;
import app.databinding.ItemWalletAdminBindingImpl;
import app.databinding.ItemWalletOrderBindingImpl;
import app.databinding.WasfatyFormBindingImpl;
import app.databinding.WasfatyIconBinding;
import app.databinding.WasfatyInfoContainerBindingImpl;
import app.databinding.WasfatyUploadBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebPlanBinding;
import app.databinding.FragmentAboutusBindingImpl;
import app.databinding.FragmentPrivacyBindingImpl;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Local ids run from 1 to 373 with no gaps. That is what lets getDataBinder split them into blocks
 * of 50 with integer division alone, and it is why each helper's name gives its range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * lookups treat 0 as "not a layout of this mapper", so no real layout may take that value.
   */
  private static final int LAYOUT_ACCOUNTLOGINLAYOUT = 1;

  private static final int LAYOUT_ACCOUNTMAINSECTIONLAYOUT = 2;

  private static final int LAYOUT_ACCOUNTUSERLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDRESS = 5;

  private static final int LAYOUT_ACTIVITYAUTH = 6;

  private static final int LAYOUT_ACTIVITYCAMERA = 7;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTION = 8;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 9;

  private static final int LAYOUT_ACTIVITYFREECREDIT = 10;

  private static final int LAYOUT_ACTIVITYHEALTHPROFILE = 11;

  private static final int LAYOUT_ACTIVITYHOST = 12;

  private static final int LAYOUT_ACTIVITYHYPERPAY = 13;

  private static final int LAYOUT_ACTIVITYINSURANCE = 14;

  private static final int LAYOUT_ACTIVITYKSACHECKOUT = 15;

  /**
   * The constant name and the layout name differ here. Only the put in the static block ties this
   * id to its R.layout id, so renaming either side means changing that put too.
   */
  private static final int LAYOUT_ACTIVITYONLINEPAYMENTWEBVIEW = 16;

  private static final int LAYOUT_ACTIVITYORDERFAILED = 17;

  private static final int LAYOUT_ACTIVITYORDERSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYORDERS = 19;

  private static final int LAYOUT_ACTIVITYPAGES = 20;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONCHECKOUT = 21;

  private static final int LAYOUT_ACTIVITYPRIME = 22;

  private static final int LAYOUT_ACTIVITYPRIMESERVICEDETAILS = 23;

  private static final int LAYOUT_ACTIVITYPROFILE = 24;

  private static final int LAYOUT_ACTIVITYSAVEDCARD = 25;

  private static final int LAYOUT_ACTIVITYSETTINGS = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYWAFFARPLUSORDER = 28;

  private static final int LAYOUT_ACTIVITYWALLET = 29;

  private static final int LAYOUT_ADDRESSAWAYBOTTOMSHEETLAYOUT = 30;

  private static final int LAYOUT_ADSBANNERPRODUCTSSECTION = 31;

  private static final int LAYOUT_ADSCARTPRODUCTSLIDERITEM = 32;

  private static final int LAYOUT_ADSCARTPRODUCTSLIDERLAYOUT = 33;

  private static final int LAYOUT_ADSFULLWIDTHSECTION = 34;

  private static final int LAYOUT_ADSGRIDBANNERSECTION = 35;

  private static final int LAYOUT_ADSPRODUCTSSECTION = 36;

  private static final int LAYOUT_ADSTALLCAROUSELSECTION = 37;

  private static final int LAYOUT_ADSWIDECAROUSELITEM = 38;

  private static final int LAYOUT_ADSWIDECAROUSELSECTION = 39;

  private static final int LAYOUT_ALERTSHIPMENTSCOUNTVIEW = 40;

  private static final int LAYOUT_APPFRAGMENTMAP = 41;

  private static final int LAYOUT_ASKFORLOCATIONBOTTOMSHEETLAYOUT = 42;

  private static final int LAYOUT_BIGSAVEBANNERLAYOUT = 43;

  private static final int LAYOUT_BIGSAVEBENEFITITEMLAYOUT = 44;

  private static final int LAYOUT_BIGSAVEBOTTOMSHEET = 45;

  private static final int LAYOUT_BIGSAVEINFOITEM = 46;

  private static final int LAYOUT_BLOODTYPESELECTIONITEM = 47;

  private static final int LAYOUT_BUYTOGETHERITEM = 48;

  private static final int LAYOUT_CARTBIGSAVEDELIVERY = 49;

  /**
   * Id 50 is the last id served by createBindingLayouts1To50: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_CARTBIGSAVEINFO = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1 sends it to createBindingLayouts51To100.
   */
  private static final int LAYOUT_CARTDELIVERYADDRESSLAYOUT = 51;

  private static final int LAYOUT_CARTDELIVERYOPTIONLAYOUT = 52;

  private static final int LAYOUT_CARTINSTANTDELIVERY = 53;

  private static final int LAYOUT_CARTSELECTDELIVERYOPTIONBUTTONLAYOUT = 54;

  private static final int LAYOUT_CARTSHIPMENTSLAYOUT = 55;

  private static final int LAYOUT_CARTTOOLBARCONTAINER = 56;

  private static final int LAYOUT_CARTTOTALVALUELAYOUT = 57;

  private static final int LAYOUT_CENTEREDTITLETOOLBARLAYOUT = 58;

  private static final int LAYOUT_CHANGECOUNTRYSHEET = 59;

  private static final int LAYOUT_CHECKOUTALERTVIEWLAYOUT = 60;

  private static final int LAYOUT_CHECKOUTDELIVERYOPTIONLAYOUT = 61;

  private static final int LAYOUT_CHECKOUTDIVIDERVIEW = 62;

  private static final int LAYOUT_CHECKOUTQUESTIONITEM = 63;

  private static final int LAYOUT_CHECKOUTQUESTIONSLAYOUT = 64;

  /**
   * The constant and layout names differ, as do the two after it and id 72. The static-block put
   * is the only link, and the case label in the helper must use this same constant.
   */
  private static final int LAYOUT_CHEFAAPLUSSHEETFAILURE = 65;

  private static final int LAYOUT_CHEFAAPLUSSHEETSUCCESS = 66;

  private static final int LAYOUT_CHRONICDISEASESHEET = 67;

  private static final int LAYOUT_CHRONICDISEASESITEM = 68;

  private static final int LAYOUT_CHRONICDISEASESOTHER = 69;

  private static final int LAYOUT_CONFIRMATIONBOTTOMSHEETLAYOUT = 70;

  private static final int LAYOUT_CONTAINERBLOG = 71;

  private static final int LAYOUT_CONTAINERCHEFAAPLUS = 72;

  private static final int LAYOUT_CONTAINERREMAINDERS = 73;

  private static final int LAYOUT_COUNTDOWNLAYOUT = 74;

  private static final int LAYOUT_COUNTRYSELECTIONITEM = 75;

  private static final int LAYOUT_COUPONLAYOUT = 76;

  private static final int LAYOUT_COUPONSTATELAYOUT = 77;

  private static final int LAYOUT_CURRENTANDMINVALUELAYOUT = 78;

  private static final int LAYOUT_CURRENTSELECTEDPROVIDERLAYOUT = 79;

  private static final int LAYOUT_DELIVERTOLAYOUT = 80;

  private static final int LAYOUT_DELIVERYADDRESSLAYOUT = 81;

  private static final int LAYOUT_DELIVERYNOTELAYOUT = 82;

  private static final int LAYOUT_DETECTEDLOACTIONBOTTOMSHEETLAYOUT = 83;

  private static final int LAYOUT_DIALOGFRAGMENTINAPPADD = 84;

  private static final int LAYOUT_DISABLEDBIGSAVEVOTEBOTTOMSHEETLAYOUT = 85;

  private static final int LAYOUT_DISABLEDCARTINSTANTDELIVERY = 86;

  private static final int LAYOUT_DISEASESELECTIONITEM = 87;

  private static final int LAYOUT_EARNPOINTSLAYOUT = 88;

  private static final int LAYOUT_EMPTYPRIMEPROVIDERSVIEW = 89;

  private static final int LAYOUT_ENABLEDBIGSAVEVOTEBOTTOMSHEETLAYOUT = 90;

  private static final int LAYOUT_ENTERCOUPONLAYOUT = 91;

  private static final int LAYOUT_ENTEREDCOUPONAPPLIEDLAYOUT = 92;

  private static final int LAYOUT_FILTERSEARCHPRICING = 93;

  private static final int LAYOUT_FILTERSEARCHSUBITEM = 94;

  private static final int LAYOUT_FILTERTABMAIN = 95;

  private static final int LAYOUT_FIRSTITEMSEARCHCASH = 96;

  /**
   * The layout behind this id is spelled "fragmen_", not "fragment_". getLayoutId and the tag
   * check both need that exact spelling, so a tag built from the constant's name would not match.
   */
  private static final int LAYOUT_FRAGMENTRESETPASSWORDNEW = 97;

  private static final int LAYOUT_FRAGMENTABOUTUS = 98;

  private static final int LAYOUT_FRAGMENTACTIVATIONNEW = 99;

  /**
   * Id 100 ends the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTADDADDRESSBYLOCATIONCOMMON = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2 sends it to createBindingLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTADDCAREGIVER = 101;

  private static final int LAYOUT_FRAGMENTADDINSURANCE = 102;

  private static final int LAYOUT_FRAGMENTADDREMINDER = 103;

  private static final int LAYOUT_FRAGMENTADDWASFATY = 104;

  private static final int LAYOUT_FRAGMENTADRESSBOOK = 105;

  private static final int LAYOUT_FRAGMENTALLORDERS = 106;

  private static final int LAYOUT_FRAGMENTAREAS = 107;

  private static final int LAYOUT_FRAGMENTAUTHTYPES = 108;

  private static final int LAYOUT_FRAGMENTBLOG = 109;

  private static final int LAYOUT_FRAGMENTBLOGBYCATEGORY = 110;

  private static final int LAYOUT_FRAGMENTBLOGINTERNAL = 111;

  private static final int LAYOUT_FRAGMENTBLOGLOCAL = 112;

  private static final int LAYOUT_FRAGMENTBLOGSEARCH = 113;

  private static final int LAYOUT_FRAGMENTBRANDLIST = 114;

  private static final int LAYOUT_FRAGMENTBRANDPRODUCTS = 115;

  private static final int LAYOUT_FRAGMENTCAREGIVERADDED = 116;

  private static final int LAYOUT_FRAGMENTCART = 117;

  private static final int LAYOUT_FRAGMENTCATEGORYTREEPRODUCTS = 118;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 119;

  private static final int LAYOUT_FRAGMENTCITIES = 120;

  private static final int LAYOUT_FRAGMENTCOMPLETEPROFILENEW = 121;

  private static final int LAYOUT_FRAGMENTCREATEHEALTPROFILE = 122;

  private static final int LAYOUT_FRAGMENTCREATEWAFFARPLUSSTEPONE = 123;

  private static final int LAYOUT_FRAGMENTEDITINSURANCECARD = 124;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 125;

  private static final int LAYOUT_FRAGMENTEDITREMINDER = 126;

  private static final int LAYOUT_FRAGMENTFAQ = 127;

  private static final int LAYOUT_FRAGMENTFREECREDIT = 128;

  private static final int LAYOUT_FRAGMENTHEALTHPROFILE = 129;

  private static final int LAYOUT_FRAGMENTHOME = 130;

  private static final int LAYOUT_FRAGMENTINSTANTBIGSAVECHECKOUT = 131;

  private static final int LAYOUT_FRAGMENTINSURANCE = 132;

  private static final int LAYOUT_FRAGMENTINSURANCECARDSLIST = 133;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 134;

  private static final int LAYOUT_FRAGMENTLOGINPHONEPASSWORD = 135;

  private static final int LAYOUT_FRAGMENTMAP = 136;

  private static final int LAYOUT_FRAGMENTMONTHLY = 137;

  private static final int LAYOUT_FRAGMENTMYORDERS = 138;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 139;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 140;

  private static final int LAYOUT_FRAGMENTOFFERS = 141;

  private static final int LAYOUT_FRAGMENTONETIMEORDER = 142;

  private static final int LAYOUT_FRAGMENTPAYMENTCODE = 143;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 144;

  private static final int LAYOUT_FRAGMENTPLANDETAILS = 145;

  private static final int LAYOUT_FRAGMENTPRESCRIPTION = 146;

  private static final int LAYOUT_FRAGMENTPRIMEMAIN = 147;

  private static final int LAYOUT_FRAGMENTPRIMESERVICES = 148;

  private static final int LAYOUT_FRAGMENTPRIMESUBSERVICEDETAILS = 149;

  /**
   * Id 150 is the last of the third block, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTPRIMESUBSERVICEREDEEM = 150;

  /**
   * Id 151 opens the fourth block: (151 - 1) / 50 = 3 routes it to createBindingLayouts151To200.
   */
  private static final int LAYOUT_FRAGMENTPRIMESUBSERVICES = 151;

  private static final int LAYOUT_FRAGMENTPRIMEWEBVIEW = 152;

  private static final int LAYOUT_FRAGMENTPRIVACY = 153;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 154;

  private static final int LAYOUT_FRAGMENTPROFILEACCOUNT = 155;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 156;

  private static final int LAYOUT_FRAGMENTREMAINDERS = 157;

  private static final int LAYOUT_FRAGMENTSEARCH = 158;

  private static final int LAYOUT_FRAGMENTSEARCHADS = 159;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERSCREEN = 160;

  private static final int LAYOUT_FRAGMENTSEARCHHOMENEW = 161;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 162;

  private static final int LAYOUT_FRAGMENTSETTINGS = 163;

  private static final int LAYOUT_FRAGMENTSHOWALL = 164;

  private static final int LAYOUT_FRAGMENTSTOREORDER = 165;

  private static final int LAYOUT_FRAGMENTSTRIPEPAYMENT = 166;

  private static final int LAYOUT_FRAGMENTSWITCHURL = 167;

  private static final int LAYOUT_FRAGMENTTAKEON = 168;

  private static final int LAYOUT_FRAGMENTTERMS = 169;

  private static final int LAYOUT_FRAGMENTWAFFARPLUSORDERDETAILS = 170;

  private static final int LAYOUT_FRAGMENTWAFFARPLUSORDERSLIST = 171;

  private static final int LAYOUT_FRAGMENTWAFFARPLUSSEARCH = 172;

  private static final int LAYOUT_FRAGMENTWAFFARPLUSSTEPTWO = 173;

  private static final int LAYOUT_FRAGMENTWALLET = 174;

  private static final int LAYOUT_FRAGMENTWALLETAMOUNT = 175;

  private static final int LAYOUT_FRAGMENTWALLETCOUPONCONGRATS = 176;

  private static final int LAYOUT_FRAGMENTWALLETPAYMENTMETHODS = 177;

  private static final int LAYOUT_FRAGMENTWALLETPROMOCODE = 178;

  private static final int LAYOUT_FRAGMENTWISHLIST = 179;

  private static final int LAYOUT_FRONTANDBACKIMAGESLAYOUT = 180;

  private static final int LAYOUT_FULLWIDTHSLIDERVIEW = 181;

  private static final int LAYOUT_HEALTHPROFILELAYOUT = 182;

  private static final int LAYOUT_HOMEAPPTAPLAYOUTVIEW = 183;

  private static final int LAYOUT_IMAGESUPLOADEDLAYOUT = 184;

  private static final int LAYOUT_INCLUDEBUYTOGETHERSECTION = 185;

  private static final int LAYOUT_INCLUDEPRODUCTDETAILSBRIEF = 186;

  private static final int LAYOUT_INCLUDEPRODUCTDETAILSINFORMATIONSECTION = 187;

  private static final int LAYOUT_INSTANTHEADERCENTERLAYOUT = 188;

  private static final int LAYOUT_INSTANTHEADERLAYOUT = 189;

  private static final int LAYOUT_INSTANTHEADERPRESCRIPTIONWASFATY = 190;

  private static final int LAYOUT_INSTANTPAYMENTSUMMARYLAYOUT = 191;

  private static final int LAYOUT_INSURANCECARDITEM = 192;

  private static final int LAYOUT_INSURANCEPROVIDERCHECKOUTLAYOUT = 193;

  private static final int LAYOUT_INSURANCEPROVIDERDETAILSLAYOUT = 194;

  private static final int LAYOUT_INSURANCEPROVIDERITEM = 195;

  private static final int LAYOUT_ITEMADDRESSNEW = 196;

  private static final int LAYOUT_ITEMADDRESSSHEETADDNEW = 197;

  private static final int LAYOUT_ITEMADDRESSSHEETCURRENTLOCATION = 198;

  private static final int LAYOUT_ITEMBLOG = 199;

  /**
   * Id 200 closes the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMBLOGCATEGORY = 200;

  /**
   * Id 201 starts the fifth block: (201 - 1) / 50 = 4 routes it to createBindingLayouts201To250.
   */
  private static final int LAYOUT_ITEMBLOGLOCAL = 201;

  private static final int LAYOUT_ITEMBRAND = 202;

  private static final int LAYOUT_ITEMBRANDFILTER = 203;

  private static final int LAYOUT_ITEMCARTPRODUCT = 204;

  private static final int LAYOUT_ITEMCARTSHIPMENTITEM = 205;

  private static final int LAYOUT_ITEMCARTSHIPMENTPRICE = 206;

  private static final int LAYOUT_ITEMCHEFAAOFFER = 207;

  private static final int LAYOUT_ITEMFAQ = 208;

  private static final int LAYOUT_ITEMHOMEBANNERS = 209;

  private static final int LAYOUT_ITEMHOMEBRAND = 210;

  private static final int LAYOUT_ITEMHOMEBRANDS = 211;

  private static final int LAYOUT_ITEMHOMECATEGORIES = 212;

  private static final int LAYOUT_ITEMHOMECATEGORY = 213;

  private static final int LAYOUT_ITEMHOMEDYNAMICSECTION = 214;

  private static final int LAYOUT_ITEMHOMELANDINGPAGES = 215;

  private static final int LAYOUT_ITEMHOMELATERBANNER = 216;

  private static final int LAYOUT_ITEMHOMEQUICKORDERPRESCRIPTION = 217;

  private static final int LAYOUT_ITEMHOMEUSERNAME = 218;

  private static final int LAYOUT_ITEMIMAGEPREVIEWPAGER = 219;

  private static final int LAYOUT_ITEMIMAGEPREVIEWTHUMBNAIL = 220;

  private static final int LAYOUT_ITEMLOCATION = 221;

  private static final int LAYOUT_ITEMMAPSEARCH = 222;

  private static final int LAYOUT_ITEMNOTIFICATION = 223;

  private static final int LAYOUT_ITEMOFFERSLANDINGPAGE = 224;

  private static final int LAYOUT_ITEMOFFERSTITLES = 225;

  private static final int LAYOUT_ITEMONETIMEIMAGE = 226;

  private static final int LAYOUT_ITEMORDER = 227;

  private static final int LAYOUT_ITEMORDERDETAILSSHIPMENTITEM = 228;

  private static final int LAYOUT_ITEMORDERPRODUCT = 229;

  private static final int LAYOUT_ITEMPACKAGEBENIFITESCHEFAAPLUS = 230;

  private static final int LAYOUT_ITEMPACKAGETERMSCONDITIONSCHEFAAPLUS = 231;

  private static final int LAYOUT_ITEMPACKAGESCHEFAAPLUS = 232;

  private static final int LAYOUT_ITEMPILL = 233;

  private static final int LAYOUT_ITEMPRIMECITYAREA = 234;

  private static final int LAYOUT_ITEMPRIMEORDERPRODUCT = 235;

  private static final int LAYOUT_ITEMPRIMESERVICE = 236;

  private static final int LAYOUT_ITEMPRIMESERVICEHOWWORK = 237;

  private static final int LAYOUT_ITEMPRIMESERVICETAG = 238;

  private static final int LAYOUT_ITEMPRIMESUBSERVICE = 239;

  private static final int LAYOUT_ITEMPRIMESUBSERVICEDETAILS = 240;

  private static final int LAYOUT_ITEMPRODUCTNEW = 241;

  private static final int LAYOUT_ITEMPRODUCTNEWCONSTRAINT = 242;

  private static final int LAYOUT_ITEMREASON = 243;

  /**
   * This layout has two resource variants. Its case in createBindingLayouts201To250 accepts both
   * the plain and the "layout-ar" root tag, and each tag gives a different binding class.
   */
  private static final int LAYOUT_ITEMREMAINDERDAY = 244;

  private static final int LAYOUT_ITEMSEARCHSUGGEST = 245;

  private static final int LAYOUT_ITEMSELECTCOUNTRYFIRSTTIME = 246;

  private static final int LAYOUT_ITEMSELECTEDFILTER = 247;

  private static final int LAYOUT_ITEMSHEETADDRESS = 248;

  private static final int LAYOUT_ITEMSPECIFICATIONS = 249;

  /**
   * Id 250 ends the fifth block: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMSTORETAB = 250;

  /**
   * Id 251 opens the sixth block: (251 - 1) / 50 = 5 routes it to createBindingLayouts251To300.
   */
  private static final int LAYOUT_ITEMWALLETADMIN = 251;

  private static final int LAYOUT_ITEMWALLETORDER = 252;

  private static final int LAYOUT_ITEMWALLETPARENT = 253;

  private static final int LAYOUT_KSAPAYWITHLAYOUT = 254;

  private static final int LAYOUT_KSAPAYMENTMETHODITEM = 255;

  private static final int LAYOUT_KSASELECTEDMETHODITEM = 256;

  private static final int LAYOUT_LAYOUTBLOODTYPESHEET = 257;

  private static final int LAYOUT_LAYOUTCHANGECATEGORYSHEET = 258;

  private static final int LAYOUT_LAYOUTCHANGECOUNTRYSHEET = 259;

  private static final int LAYOUT_LAYOUTINPUTEMAILNEW = 260;

  private static final int LAYOUT_LAYOUTINPUTNAMENEW = 261;

  private static final int LAYOUT_LAYOUTINPUTPASSWORDNEW = 262;

  private static final int LAYOUT_LAYOUTINPUTPHONEEDITPROFILE = 263;

  private static final int LAYOUT_LAYOUTINPUTPHONENEW = 264;

  private static final int LAYOUT_LAYOUTRESETPASSWORDNEW = 265;

  private static final int LAYOUT_LAYOUTSIDEMENUAUTH = 266;

  private static final int LAYOUT_LAYOUTSIDEMENUUNAUTH = 267;

  private static final int LAYOUT_LAYOUTSORTSHEET = 268;

  private static final int LAYOUT_LOCATIONALERTLAYOUT = 269;

  private static final int LAYOUT_LOCATIONDISABLEDVIEWLAYOUT = 270;

  private static final int LAYOUT_MAPADDRESSTEXTLAYOUT = 271;

  private static final int LAYOUT_MAPCONFIRMBTNLAYOUT = 272;

  private static final int LAYOUT_MONTHLYBIGSAVEPAYMENTSUMMARYLAYOUT = 273;

  private static final int LAYOUT_MONTHLYHEADERLAYOUT = 274;

  private static final int LAYOUT_MONTHLYIMAGETITLEHORIZONTALLAYOUT = 275;

  private static final int LAYOUT_MONTHLYIMAGETITLEVERTICALLAYOUT = 276;

  private static final int LAYOUT_MONTHLYPRICEALERTLAYOUT = 277;

  private static final int LAYOUT_MONTHLYUPLOADCAPTION = 278;

  private static final int LAYOUT_NEEDPRESCRIPTIONLAYOUT = 279;

  private static final int LAYOUT_NEEDTOPAYLAYOUT = 280;

  private static final int LAYOUT_NOPHARMACIESLOCATEDLAYOUT = 281;

  private static final int LAYOUT_NORMALITEMSEARCHCASH = 282;

  private static final int LAYOUT_NOWEMPTYPRODUCTSVIEW = 283;

  private static final int LAYOUT_NOWORDERTRACKINGCANCELEDLAYOUT = 284;

  private static final int LAYOUT_NOWORDERTRACKINGDELIVEREDLAYOUT = 285;

  private static final int LAYOUT_NOWORDERTRACKINGLAYOUT = 286;

  private static final int LAYOUT_NOWORDERTRACKINGPREPAREDLAYOUT = 287;

  private static final int LAYOUT_NOWORDERTRACKINGSEARCHINGLAYOUT = 288;

  private static final int LAYOUT_NOWORDERTRACKINGSHIPPEDLAYOUT = 289;

  private static final int LAYOUT_OFFERDETAILSHEADERLISTITEM = 290;

  private static final int LAYOUT_ONETIMEATTACHMENTSLAYOUT = 291;

  private static final int LAYOUT_ORDERDETAILSDELIVERYOPTIONLAYOUT = 292;

  private static final int LAYOUT_ORDERIDVIEW = 293;

  private static final int LAYOUT_ORDERINVOICESHIPMENTITEM = 294;

  private static final int LAYOUT_ORDERINVOICESHIPMENTVIEW = 295;

  private static final int LAYOUT_ORDERMONTHLYLAYOUT = 296;

  private static final int LAYOUT_ORDERPRESCRIPTIONFULLLAYOUT = 297;

  private static final int LAYOUT_ORDERPRESCRIPTIONLAYOUT = 298;

  private static final int LAYOUT_ORDERTRACKINGCANCELEDLAYOUT = 299;

  /**
   * Id 300 closes the sixth block: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ORDERTRACKINGDELIVEREDLAYOUT = 300;

  /**
   * Id 301 starts the seventh block: (301 - 1) / 50 = 6 routes it to createBindingLayouts301To350.
   */
  private static final int LAYOUT_ORDERTRACKINGPREPAREDLAYOUT = 301;

  private static final int LAYOUT_ORDERTRACKINGRECEIVEDLAYOUT = 302;

  private static final int LAYOUT_ORDERTRACKINGSHIPPEDLAYOUT = 303;

  private static final int LAYOUT_ORDERTRACKINGSTATUSCONTAINERLAYOUT = 304;

  private static final int LAYOUT_ORDERTRACKINGSTATUSCONTAINERLAYOUTFORNOW = 305;

  private static final int LAYOUT_ORDERWASFATYLAYOUT = 306;

  private static final int LAYOUT_PAIDBYVIEW = 307;

  private static final int LAYOUT_PAYBYWALLETCONTAINERVIEW = 308;

  private static final int LAYOUT_PAYWITHLAYOUT = 309;

  private static final int LAYOUT_PAYMENTBRANDITEM = 310;

  private static final int LAYOUT_PAYMENTBRANDSVIEW = 311;

  private static final int LAYOUT_PAYMENTMETHODITEM = 312;

  private static final int LAYOUT_PAYMENTSUMMARYITEMLAYOUT = 313;

  private static final int LAYOUT_PAYMENTSUMMARYLAYOUT = 314;

  private static final int LAYOUT_PLUSORDERTRACKINGLAYOUT = 315;

  private static final int LAYOUT_POINTSNUMBERLAYOUT = 316;

  private static final int LAYOUT_PRESCRIPTIONANDMONTHLYORDERSLAYOUT = 317;

  private static final int LAYOUT_PRESCRIPTIONANDWASFATYORDERSLAYOUT = 318;

  private static final int LAYOUT_PRESCRIPTIONIMAGETITLEHORIZONTALLAYOUT = 319;

  private static final int LAYOUT_PRESCRIPTIONIMAGETITLEVERTICALLAYOUT = 320;

  private static final int LAYOUT_PRESCRIPTIONUPLOADCAPTION = 321;

  private static final int LAYOUT_PRESCRIPTIONWASFATYMONTHLYORDERSLAYOUT = 322;

  private static final int LAYOUT_PRIMEORDERRECYCLERITEM = 323;

  private static final int LAYOUT_PRODUCTITEMVALIDATIONLAYOUT = 324;

  private static final int LAYOUT_PROFILEACCOUNTLAYOUT = 325;

  private static final int LAYOUT_PROFILEITEMDATA = 326;

  private static final int LAYOUT_PROFILEITEMTITLE = 327;

  private static final int LAYOUT_PROGRESSCOUNTLAYOUT = 328;

  private static final int LAYOUT_RATEEXPERIENCEDATACONTAINER = 329;

  private static final int LAYOUT_REACHEDMINIMUMORDERLAYOUT = 330;

  private static final int LAYOUT_REFUNDVIEW = 331;

  private static final int LAYOUT_REMINDERSDAYSINPUTSHEET = 332;

  private static final int LAYOUT_REMOVEDITEMSWAFFARPLUS = 333;

  private static final int LAYOUT_REPEATTYPESREMINDERSHEET = 334;

  private static final int LAYOUT_SAVEDCARDITEM = 335;

  private static final int LAYOUT_SAVEDCARDRECYCLERITEM = 336;

  private static final int LAYOUT_SAVEDINSURANCECARDSRECYCLERLAYOUT = 337;

  private static final int LAYOUT_SAVEDWITHBIGSAVELAYOUT = 338;

  private static final int LAYOUT_SCANPICFIRSTITEM = 339;

  private static final int LAYOUT_SCANPICITEM = 340;

  private static final int LAYOUT_SEARCHLAYOUT = 341;

  private static final int LAYOUT_SELECTPAYMENTMETHODSHEETDIALOG = 342;

  private static final int LAYOUT_SELECTSAVEDINSURANCECARDLAYOUT = 343;

  private static final int LAYOUT_SELECTEDDATES = 344;

  private static final int LAYOUT_SELECTEDDATESFIRSTITEM = 345;

  private static final int LAYOUT_SELECTEDDATESTAKEON = 346;

  private static final int LAYOUT_SHAREYOUREXPERIENCELAYOUTVIEW = 347;

  private static final int LAYOUT_SHIMMERHOMECATEGORIES = 348;

  private static final int LAYOUT_SHIMMERHOMECATEGORIESITEM = 349;

  /**
   * Id 350 ends the seventh block: (350 - 1) / 50 = 6.
   */
  private static final int LAYOUT_SHIMMERHOMEOFFERS = 350;

  /**
   * Id 351 opens the last block: (351 - 1) / 50 = 7 sends it to createBindingLayouts351To373.
   */
  private static final int LAYOUT_SHIMMERHOMEOFFERSITEM = 351;

  private static final int LAYOUT_STOREORDERHELPLAYOUT = 352;

  private static final int LAYOUT_SUPPORTCONTAINERLAYOUT = 353;

  private static final int LAYOUT_SUPPORTLAYOUT = 354;

  private static final int LAYOUT_TOGGLETOOLBARLAYOUT = 355;

  private static final int LAYOUT_UPLOADIMAGESVIEWLAYOUT = 356;

  private static final int LAYOUT_UPLOADPRESCRIPTIONLAYOUT = 357;

  private static final int LAYOUT_WAFFAREMPTYPRODUCTSVIEW = 358;

  private static final int LAYOUT_WAFFARORDERTRACKINGLAYOUT = 359;

  private static final int LAYOUT_WAFFARPLUSEMPTYPRODUCTSVIEW = 360;

  private static final int LAYOUT_WAFFARPLUSITEMORDERPRODUCT = 361;

  private static final int LAYOUT_WAFFARPLUSITEMPRODUCTSEARCH = 362;

  private static final int LAYOUT_WAFFARPLUSORDERHISTORYITEM = 363;

  private static final int LAYOUT_WAFFARPLUSORDERITEM = 364;

  private static final int LAYOUT_WAFFARPLUSREMOVEDITEMORDERPRODUCT = 365;

  private static final int LAYOUT_WAFFARPLUSSHEETOFFLINEREDEEM = 366;

  private static final int LAYOUT_WALLETSTATUSLAYOUT = 367;

  private static final int LAYOUT_WASFATYIMAGELISTITEM = 368;

  private static final int LAYOUT_WASFATYIMAGETITLEHORIZONTALLAYOUT = 369;

  private static final int LAYOUT_WASFATYIMAGETITLEVERTICALLAYOUT = 370;

  private static final int LAYOUT_WASFATYINFOCONTAINER = 371;

  private static final int LAYOUT_WASFATYUPLOADCAPTION = 372;

  /**
   * The highest id is 373. Adding a layout means giving it 374, adding a put, and extending
   * getDataBinder's switch, because (374 - 1) / 50 = 7 still lands in the last helper only if that
   * helper gets the new case.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 373;

  /**
   * Keys are R.layout ids and values are local ids. The capacity of 373 matches the number of puts
   * below, so filling the table does not make it grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(373);

  static {
    // Each put links an R.layout id to its local id. getDataBinder reads the value to choose a
    // case, and getLayoutId only checks that a key is present with a value above 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_login_layout, LAYOUT_ACCOUNTLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_main_section_layout, LAYOUT_ACCOUNTMAINSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_user_layout, LAYOUT_ACCOUNTUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selection, LAYOUT_ACTIVITYCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_credit, LAYOUT_ACTIVITYFREECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_profile, LAYOUT_ACTIVITYHEALTHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host, LAYOUT_ACTIVITYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hyper_pay, LAYOUT_ACTIVITYHYPERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ksa_checkout, LAYOUT_ACTIVITYKSACHECKOUT);
    // The layout field name and the constant name do not match here. The pairing rests on this put
    // alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_fennovo_web_view, LAYOUT_ACTIVITYONLINEPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_failed, LAYOUT_ACTIVITYORDERFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders, LAYOUT_ACTIVITYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pages, LAYOUT_ACTIVITYPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_checkout, LAYOUT_ACTIVITYPRESCRIPTIONCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime, LAYOUT_ACTIVITYPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_service_details, LAYOUT_ACTIVITYPRIMESERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_card, LAYOUT_ACTIVITYSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waffar_plus_order, LAYOUT_ACTIVITYWAFFARPLUSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_away_bottom_sheet_layout, LAYOUT_ADDRESSAWAYBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_banner_products_section, LAYOUT_ADSBANNERPRODUCTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_cart_product_slider_item, LAYOUT_ADSCARTPRODUCTSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_cart_product_slider_layout, LAYOUT_ADSCARTPRODUCTSLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_full_width_section, LAYOUT_ADSFULLWIDTHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_grid_banner_section, LAYOUT_ADSGRIDBANNERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_products_section, LAYOUT_ADSPRODUCTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_tall_carousel_section, LAYOUT_ADSTALLCAROUSELSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_wide_carousel_item, LAYOUT_ADSWIDECAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_wide_carousel_section, LAYOUT_ADSWIDECAROUSELSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_shipments_count_view, LAYOUT_ALERTSHIPMENTSCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_map, LAYOUT_APPFRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_for_location_bottom_sheet_layout, LAYOUT_ASKFORLOCATIONBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_save_banner_layout, LAYOUT_BIGSAVEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_save_benefit_item_layout, LAYOUT_BIGSAVEBENEFITITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_save_bottom_sheet, LAYOUT_BIGSAVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_save_info_item, LAYOUT_BIGSAVEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_type_selection_item, LAYOUT_BLOODTYPESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_together_item, LAYOUT_BUYTOGETHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_big_save_delivery, LAYOUT_CARTBIGSAVEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_big_save_info, LAYOUT_CARTBIGSAVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_delivery_address_layout, LAYOUT_CARTDELIVERYADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_delivery_option_layout, LAYOUT_CARTDELIVERYOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_instant_delivery, LAYOUT_CARTINSTANTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_select_delivery_option_button_layout, LAYOUT_CARTSELECTDELIVERYOPTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_shipments_layout, LAYOUT_CARTSHIPMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_toolbar_container, LAYOUT_CARTTOOLBARCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_total_value_layout, LAYOUT_CARTTOTALVALUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.centered_title_toolbar_layout, LAYOUT_CENTEREDTITLETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_country_sheet, LAYOUT_CHANGECOUNTRYSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_alert_view_layout, LAYOUT_CHECKOUTALERTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_delivery_option_layout, LAYOUT_CHECKOUTDELIVERYOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_divider_view, LAYOUT_CHECKOUTDIVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_question_item, LAYOUT_CHECKOUTQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_questions_layout, LAYOUT_CHECKOUTQUESTIONSLAYOUT);
    // This R.layout id and the next one pair with constants whose names differ from the layout
    // names. The case labels use the constants, and the tag checks use the layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorleza_plus_sheet_failure, LAYOUT_CHEFAAPLUSSHEETFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dorleza_plus_sheet_success, LAYOUT_CHEFAAPLUSSHEETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chronic_disease_sheet, LAYOUT_CHRONICDISEASESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chronic_diseases_item, LAYOUT_CHRONICDISEASESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chronic_diseases_other, LAYOUT_CHRONICDISEASESOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_bottom_sheet_layout, LAYOUT_CONFIRMATIONBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_blog, LAYOUT_CONTAINERBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_dorleza_plus, LAYOUT_CONTAINERCHEFAAPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_remainders, LAYOUT_CONTAINERREMAINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_layout, LAYOUT_COUNTDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_selection_item, LAYOUT_COUNTRYSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_layout, LAYOUT_COUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_state_layout, LAYOUT_COUPONSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_and_min_value_layout, LAYOUT_CURRENTANDMINVALUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_selected_provider_layout, LAYOUT_CURRENTSELECTEDPROVIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deliver_to_layout, LAYOUT_DELIVERTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_layout, LAYOUT_DELIVERYADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_note_layout, LAYOUT_DELIVERYNOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detected_loaction_bottom_sheet_layout, LAYOUT_DETECTEDLOACTIONBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_in_app_add, LAYOUT_DIALOGFRAGMENTINAPPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disabled_big_save_vote_bottom_sheet_layout, LAYOUT_DISABLEDBIGSAVEVOTEBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disabled_cart_instant_delivery, LAYOUT_DISABLEDCARTINSTANTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disease_selection_item, LAYOUT_DISEASESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_points_layout, LAYOUT_EARNPOINTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_prime_providers_view, LAYOUT_EMPTYPRIMEPROVIDERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enabled_big_save_vote_bottom_sheet_layout, LAYOUT_ENABLEDBIGSAVEVOTEBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_coupon_layout, LAYOUT_ENTERCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entered_coupon_applied_layout, LAYOUT_ENTEREDCOUPONAPPLIEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_search_pricing, LAYOUT_FILTERSEARCHPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_search_sub_item, LAYOUT_FILTERSEARCHSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_tab_main, LAYOUT_FILTERTABMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_item_search_cash, LAYOUT_FIRSTITEMSEARCHCASH);
    // The R.layout field keeps the "fragmen_" spelling. The matching tag check in
    // createBindingLayouts51To100 compares against the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmen_reset_password_new, LAYOUT_FRAGMENTRESETPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aboutus, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_new, LAYOUT_FRAGMENTACTIVATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address_by_location_common, LAYOUT_FRAGMENTADDADDRESSBYLOCATIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_care_giver, LAYOUT_FRAGMENTADDCAREGIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_insurance, LAYOUT_FRAGMENTADDINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_reminder, LAYOUT_FRAGMENTADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_wasfaty, LAYOUT_FRAGMENTADDWASFATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adress_book, LAYOUT_FRAGMENTADRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_orders, LAYOUT_FRAGMENTALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_areas, LAYOUT_FRAGMENTAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_types, LAYOUT_FRAGMENTAUTHTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_by_category, LAYOUT_FRAGMENTBLOGBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_internal, LAYOUT_FRAGMENTBLOGINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_local, LAYOUT_FRAGMENTBLOGLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_search, LAYOUT_FRAGMENTBLOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_list, LAYOUT_FRAGMENTBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_products, LAYOUT_FRAGMENTBRANDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_giver_added, LAYOUT_FRAGMENTCAREGIVERADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_tree_products, LAYOUT_FRAGMENTCATEGORYTREEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cities, LAYOUT_FRAGMENTCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_profile_new, LAYOUT_FRAGMENTCOMPLETEPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_healt_profile, LAYOUT_FRAGMENTCREATEHEALTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_waffar_plus_step_one, LAYOUT_FRAGMENTCREATEWAFFARPLUSSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_insurance_card, LAYOUT_FRAGMENTEDITINSURANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_reminder, LAYOUT_FRAGMENTEDITREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_credit, LAYOUT_FRAGMENTFREECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_profile, LAYOUT_FRAGMENTHEALTHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_big_save_checkout, LAYOUT_FRAGMENTINSTANTBIGSAVECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance, LAYOUT_FRAGMENTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_cards_list, LAYOUT_FRAGMENTINSURANCECARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_password, LAYOUT_FRAGMENTLOGINPHONEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly, LAYOUT_FRAGMENTMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_time_order, LAYOUT_FRAGMENTONETIMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_code, LAYOUT_FRAGMENTPAYMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_details, LAYOUT_FRAGMENTPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription, LAYOUT_FRAGMENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_main, LAYOUT_FRAGMENTPRIMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_services, LAYOUT_FRAGMENTPRIMESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_sub_service_details, LAYOUT_FRAGMENTPRIMESUBSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_sub_service_redeem, LAYOUT_FRAGMENTPRIMESUBSERVICEREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_sub_services, LAYOUT_FRAGMENTPRIMESUBSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_web_view, LAYOUT_FRAGMENTPRIMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_account, LAYOUT_FRAGMENTPROFILEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remainders, LAYOUT_FRAGMENTREMAINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_ads, LAYOUT_FRAGMENTSEARCHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_filter_screen, LAYOUT_FRAGMENTSEARCHFILTERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_home_new, LAYOUT_FRAGMENTSEARCHHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_all, LAYOUT_FRAGMENTSHOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_order, LAYOUT_FRAGMENTSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stripe_payment, LAYOUT_FRAGMENTSTRIPEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_url, LAYOUT_FRAGMENTSWITCHURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_on, LAYOUT_FRAGMENTTAKEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waffar_plus_order_details, LAYOUT_FRAGMENTWAFFARPLUSORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waffar_plus_orders_list, LAYOUT_FRAGMENTWAFFARPLUSORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waffar_plus_search, LAYOUT_FRAGMENTWAFFARPLUSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waffar_plus_step_two, LAYOUT_FRAGMENTWAFFARPLUSSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_amount, LAYOUT_FRAGMENTWALLETAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_coupon_congrats, LAYOUT_FRAGMENTWALLETCOUPONCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_payment_methods, LAYOUT_FRAGMENTWALLETPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_promo_code, LAYOUT_FRAGMENTWALLETPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.front_and_back_images_layout, LAYOUT_FRONTANDBACKIMAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_width_slider_view, LAYOUT_FULLWIDTHSLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_profile_layout, LAYOUT_HEALTHPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_app_tap_layout_view, LAYOUT_HOMEAPPTAPLAYOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_uploaded_layout, LAYOUT_IMAGESUPLOADEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_buy_together_section, LAYOUT_INCLUDEBUYTOGETHERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_details_brief, LAYOUT_INCLUDEPRODUCTDETAILSBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_details_information_section, LAYOUT_INCLUDEPRODUCTDETAILSINFORMATIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_header_center_layout, LAYOUT_INSTANTHEADERCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_header_layout, LAYOUT_INSTANTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_header_prescription_wasfaty, LAYOUT_INSTANTHEADERPRESCRIPTIONWASFATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_payment_summary_layout, LAYOUT_INSTANTPAYMENTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_card_item, LAYOUT_INSURANCECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_provider_checkout_layout, LAYOUT_INSURANCEPROVIDERCHECKOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_provider_details_layout, LAYOUT_INSURANCEPROVIDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_provider_item, LAYOUT_INSURANCEPROVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_new, LAYOUT_ITEMADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_sheet_add_new, LAYOUT_ITEMADDRESSSHEETADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_sheet_current_location, LAYOUT_ITEMADDRESSSHEETCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog, LAYOUT_ITEMBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_category, LAYOUT_ITEMBLOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_local, LAYOUT_ITEMBLOGLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_filter, LAYOUT_ITEMBRANDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_product, LAYOUT_ITEMCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_shipment_item, LAYOUT_ITEMCARTSHIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_shipment_price, LAYOUT_ITEMCARTSHIPMENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dorleza_offer, LAYOUT_ITEMCHEFAAOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banners, LAYOUT_ITEMHOMEBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_brand, LAYOUT_ITEMHOMEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_brands, LAYOUT_ITEMHOMEBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_categories, LAYOUT_ITEMHOMECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_dynamic_section, LAYOUT_ITEMHOMEDYNAMICSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_landing_pages, LAYOUT_ITEMHOMELANDINGPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_later_banner, LAYOUT_ITEMHOMELATERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_quick_order_prescription, LAYOUT_ITEMHOMEQUICKORDERPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_username, LAYOUT_ITEMHOMEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_preview_pager, LAYOUT_ITEMIMAGEPREVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_preview_thumbnail, LAYOUT_ITEMIMAGEPREVIEWTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search, LAYOUT_ITEMMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers_landing_page, LAYOUT_ITEMOFFERSLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers_titles, LAYOUT_ITEMOFFERSTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_time_image, LAYOUT_ITEMONETIMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_shipment_item, LAYOUT_ITEMORDERDETAILSSHIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_benifites_dorleza_plus, LAYOUT_ITEMPACKAGEBENIFITESCHEFAAPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_terms_conditions_dorleza_plus, LAYOUT_ITEMPACKAGETERMSCONDITIONSCHEFAAPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_packages_dorleza_plus, LAYOUT_ITEMPACKAGESCHEFAAPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pill, LAYOUT_ITEMPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prime_city_area, LAYOUT_ITEMPRIMECITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prime_order_product, LAYOUT_ITEMPRIMEORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prime_service, LAYOUT_ITEMPRIMESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prime_service_how_work, LAYOUT_ITEMPRIMESERVICEHOWWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prime_service_tag, LAYOUT_ITEMPRIMESERVICETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prime_sub_service, LAYOUT_ITEMPRIMESUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prime_sub_service_details, LAYOUT_ITEMPRIMESUBSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_new, LAYOUT_ITEMPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_new_constraint, LAYOUT_ITEMPRODUCTNEWCONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remainder_day, LAYOUT_ITEMREMAINDERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggest, LAYOUT_ITEMSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country_first_time, LAYOUT_ITEMSELECTCOUNTRYFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_filter, LAYOUT_ITEMSELECTEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_address, LAYOUT_ITEMSHEETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specifications, LAYOUT_ITEMSPECIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_tab, LAYOUT_ITEMSTORETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_admin, LAYOUT_ITEMWALLETADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_order, LAYOUT_ITEMWALLETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_parent, LAYOUT_ITEMWALLETPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ksa_pay_with_layout, LAYOUT_KSAPAYWITHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ksa_payment_method_item, LAYOUT_KSAPAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ksa_selected_method_item, LAYOUT_KSASELECTEDMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blood_type_sheet, LAYOUT_LAYOUTBLOODTYPESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_category_sheet, LAYOUT_LAYOUTCHANGECATEGORYSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_country_sheet, LAYOUT_LAYOUTCHANGECOUNTRYSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_email_new, LAYOUT_LAYOUTINPUTEMAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_name_new, LAYOUT_LAYOUTINPUTNAMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_password_new, LAYOUT_LAYOUTINPUTPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_phone_edit_profile, LAYOUT_LAYOUTINPUTPHONEEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_phone_new, LAYOUT_LAYOUTINPUTPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password_new, LAYOUT_LAYOUTRESETPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_side_menu_auth, LAYOUT_LAYOUTSIDEMENUAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_side_menu_unauth, LAYOUT_LAYOUTSIDEMENUUNAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_sheet, LAYOUT_LAYOUTSORTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_alert_layout, LAYOUT_LOCATIONALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_disabled_view_layout, LAYOUT_LOCATIONDISABLEDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_address_text_layout, LAYOUT_MAPADDRESSTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_confirm_btn_layout, LAYOUT_MAPCONFIRMBTNLAYOUT);
    // The layout name and the constant name differ here. The tag check for id 273 uses the
    // layout's name, not the constant's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_seltetor_payment_summary_layout, LAYOUT_MONTHLYBIGSAVEPAYMENTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_header_layout, LAYOUT_MONTHLYHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_image_title_horizontal_layout, LAYOUT_MONTHLYIMAGETITLEHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_image_title_vertical_layout, LAYOUT_MONTHLYIMAGETITLEVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_price_alert_layout, LAYOUT_MONTHLYPRICEALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_upload_caption, LAYOUT_MONTHLYUPLOADCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.need_prescription_layout, LAYOUT_NEEDPRESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.need_to_pay_layout, LAYOUT_NEEDTOPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_pharmacies_located_layout, LAYOUT_NOPHARMACIESLOCATEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_item_search_cash, LAYOUT_NORMALITEMSEARCHCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_empty_products_view, LAYOUT_NOWEMPTYPRODUCTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_order_tracking_canceled_layout, LAYOUT_NOWORDERTRACKINGCANCELEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_order_tracking_delivered_layout, LAYOUT_NOWORDERTRACKINGDELIVEREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_order_tracking_layout, LAYOUT_NOWORDERTRACKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_order_tracking_prepared_layout, LAYOUT_NOWORDERTRACKINGPREPAREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_order_tracking_searching_layout, LAYOUT_NOWORDERTRACKINGSEARCHINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_order_tracking_shipped_layout, LAYOUT_NOWORDERTRACKINGSHIPPEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_details_header_list_item, LAYOUT_OFFERDETAILSHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_time_attachments_layout, LAYOUT_ONETIMEATTACHMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_delivery_option_layout, LAYOUT_ORDERDETAILSDELIVERYOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_id_view, LAYOUT_ORDERIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_invoice_shipment_item, LAYOUT_ORDERINVOICESHIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_invoice_shipment_view, LAYOUT_ORDERINVOICESHIPMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_monthly_layout, LAYOUT_ORDERMONTHLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_prescription_full_layout, LAYOUT_ORDERPRESCRIPTIONFULLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_prescription_layout, LAYOUT_ORDERPRESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_canceled_layout, LAYOUT_ORDERTRACKINGCANCELEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_delivered_layout, LAYOUT_ORDERTRACKINGDELIVEREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_prepared_layout, LAYOUT_ORDERTRACKINGPREPAREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_received_layout, LAYOUT_ORDERTRACKINGRECEIVEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_shipped_layout, LAYOUT_ORDERTRACKINGSHIPPEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_status_container_layout, LAYOUT_ORDERTRACKINGSTATUSCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_status_container_layout_for_now, LAYOUT_ORDERTRACKINGSTATUSCONTAINERLAYOUTFORNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_wasfaty_layout, LAYOUT_ORDERWASFATYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paid_by_view, LAYOUT_PAIDBYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_by_wallet_container_view, LAYOUT_PAYBYWALLETCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_with_layout, LAYOUT_PAYWITHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_brand_item, LAYOUT_PAYMENTBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_brands_view, LAYOUT_PAYMENTBRANDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_item, LAYOUT_PAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_summary_item_layout, LAYOUT_PAYMENTSUMMARYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_summary_layout, LAYOUT_PAYMENTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plus_order_tracking_layout, LAYOUT_PLUSORDERTRACKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_number_layout, LAYOUT_POINTSNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_and_monthly_orders_layout, LAYOUT_PRESCRIPTIONANDMONTHLYORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_and_wasfaty_orders_layout, LAYOUT_PRESCRIPTIONANDWASFATYORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_image_title_horizontal_layout, LAYOUT_PRESCRIPTIONIMAGETITLEHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_image_title_vertical_layout, LAYOUT_PRESCRIPTIONIMAGETITLEVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_upload_caption, LAYOUT_PRESCRIPTIONUPLOADCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_wasfaty_monthly_orders_layout, LAYOUT_PRESCRIPTIONWASFATYMONTHLYORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_order_recycler_item, LAYOUT_PRIMEORDERRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_validation_layout, LAYOUT_PRODUCTITEMVALIDATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_account_layout, LAYOUT_PROFILEACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_data, LAYOUT_PROFILEITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_title, LAYOUT_PROFILEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_count_layout, LAYOUT_PROGRESSCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_experience_data_container, LAYOUT_RATEEXPERIENCEDATACONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reached_minimum_order_layout, LAYOUT_REACHEDMINIMUMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_view, LAYOUT_REFUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminders_days_input_sheet, LAYOUT_REMINDERSDAYSINPUTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.removed_items_waffar_plus, LAYOUT_REMOVEDITEMSWAFFARPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repeat_types_reminder_sheet, LAYOUT_REPEATTYPESREMINDERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_card_item, LAYOUT_SAVEDCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_card_recycler_item, LAYOUT_SAVEDCARDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_insurance_cards_recycler_layout, LAYOUT_SAVEDINSURANCECARDSRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_with_big_save_layout, LAYOUT_SAVEDWITHBIGSAVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_pic_first_item, LAYOUT_SCANPICFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_pic_item, LAYOUT_SCANPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_payment_method_sheet_dialog, LAYOUT_SELECTPAYMENTMETHODSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_saved_insurance_card_layout, LAYOUT_SELECTSAVEDINSURANCECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_dates, LAYOUT_SELECTEDDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_dates_first_item, LAYOUT_SELECTEDDATESFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_dates_take_on, LAYOUT_SELECTEDDATESTAKEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_your_experience_layout_view, LAYOUT_SHAREYOUREXPERIENCELAYOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home_categories, LAYOUT_SHIMMERHOMECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home_categories_item, LAYOUT_SHIMMERHOMECATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home_offers, LAYOUT_SHIMMERHOMEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home_offers_item, LAYOUT_SHIMMERHOMEOFFERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_order_help_layout, LAYOUT_STOREORDERHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_container_layout, LAYOUT_SUPPORTCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_layout, LAYOUT_SUPPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_toolbar_layout, LAYOUT_TOGGLETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_images_view_layout, LAYOUT_UPLOADIMAGESVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_prescription_layout, LAYOUT_UPLOADPRESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_empty_products_view, LAYOUT_WAFFAREMPTYPRODUCTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_order_tracking_layout, LAYOUT_WAFFARORDERTRACKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_plus_empty_products_view, LAYOUT_WAFFARPLUSEMPTYPRODUCTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_plus_item_order_product, LAYOUT_WAFFARPLUSITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_plus_item_product_search, LAYOUT_WAFFARPLUSITEMPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_plus_order_history_item, LAYOUT_WAFFARPLUSORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_plus_order_item, LAYOUT_WAFFARPLUSORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_plus_removed_item_order_product, LAYOUT_WAFFARPLUSREMOVEDITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waffar_plus_sheet_offline_redeem, LAYOUT_WAFFARPLUSSHEETOFFLINEREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_status_layout, LAYOUT_WALLETSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wasfaty_image_list_item, LAYOUT_WASFATYIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wasfaty_image_title_horizontal_layout, LAYOUT_WASFATYIMAGETITLEHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wasfaty_image_title_vertical_layout, LAYOUT_WASFATYIMAGETITLEVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wasfaty_info_container, LAYOUT_WASFATYINFOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wasfaty_upload_caption, LAYOUT_WASFATYUPLOADCAPTION);
    // This is the last put, for id 373. With all 373 keys distinct, the table holds exactly one
    // entry per local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact root tag of its
   * layout. A different non-null tag throws IllegalArgumentException, with the received tag in the
   * message, and an id this switch lacks falls through to null.
   */
  private ViewDataBinding createBindingLayouts1To50(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 1: (1 - 1) / 50 = 0. The binding class follows the layout's name, so callers cast the
      // result to AccountLoginLayoutBinding.
      case  LAYOUT_ACCOUNTLOGINLAYOUT: {
        if ("layout/account_login_layout_0".equals(tag)) {
          return new AccountLoginLayoutBinding(component, view);
        }
        // This is reached when the tag is non-null but differs, for example a view inflated from
        // another layout or a qualified variant this case does not list. The message appends the
        // received tag to help find that view.
        throw new IllegalArgumentException("The tag for account_login_layout is invalid. Received: " + tag);
      }
      // Id 2: (2 - 1) / 50 = 0. The result is a HomeMenuBinding, whose name does not follow the
      // layout's, so casts must use that class.
      case  LAYOUT_ACCOUNTMAINSECTIONLAYOUT: {
        if ("layout/account_main_section_layout_0".equals(tag)) {
          return new HomeMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_main_section_layout is invalid. Received: " + tag);
      }
      // Id 3: (3 - 1) / 50 = 0. Callers get a ContactCardBinding for this layout.
      case  LAYOUT_ACCOUNTUSERLAYOUT: {
        if ("layout/account_user_layout_0".equals(tag)) {
          return new ContactCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_user_layout is invalid. Received: " + tag);
      }
      // Id 4: (4 - 1) / 50 = 0. The binding is an AddressEditBinding.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new AddressEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      // Id 5: (5 - 1) / 50 = 0. The binding is an AddressSelectBinding, a different class from the
      // AddressSelectionBinding that id 196 gets.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new AddressSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Id 6: (6 - 1) / 50 = 0. The result is an AuthenticationNavBinding.
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new AuthenticationNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      // Id 7: (7 - 1) / 50 = 0. The result is an ActivityCameraBindingImpl.
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      // Id 8: (8 - 1) / 50 = 0. A matching view yields a CountrySelectionBindingImpl.
      case  LAYOUT_ACTIVITYCOUNTRYSELECTION: {
        if ("layout/activity_country_selection_0".equals(tag)) {
          return new CountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
      }
      // Id 9: (9 - 1) / 50 = 0. The result is an ActivityForceUpdateBindingImpl.
      case  LAYOUT_ACTIVITYFORCEUPDATE: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      // Id 10: (10 - 1) / 50 = 0. The binding is NorreLorBinding, distinct from the
      // FragmentNorreLorBindingImpl that id 128 gets.
      case  LAYOUT_ACTIVITYFREECREDIT: {
        if ("layout/activity_free_credit_0".equals(tag)) {
          return new NorreLorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_credit is invalid. Received: " + tag);
      }
      // Id 11: (11 - 1) / 50 = 0. The binding is HealthProfileBinding. Ids 129 and 182 get their
      // own, differently named classes.
      case  LAYOUT_ACTIVITYHEALTHPROFILE: {
        if ("layout/activity_health_profile_0".equals(tag)) {
          return new HealthProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_profile is invalid. Received: " + tag);
      }
      // Id 12: (12 - 1) / 50 = 0. The binding is HomeBinding, not the HomeBindingImpl that id 130
      // builds, so the two results are different classes.
      case  LAYOUT_ACTIVITYHOST: {
        if ("layout/activity_host_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
      }
      // Id 13: (13 - 1) / 50 = 0. The binding is a SimpleLayoutBindingImpl.
      case  LAYOUT_ACTIVITYHYPERPAY: {
        if ("layout/activity_hyper_pay_0".equals(tag)) {
          return new SimpleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hyper_pay is invalid. Received: " + tag);
      }
      // Id 14: (14 - 1) / 50 = 0. Callers receive a BottomNavBinding.
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new BottomNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      // Id 15: (15 - 1) / 50 = 0. The result is an EmptyLayoutBinding.
      case  LAYOUT_ACTIVITYKSACHECKOUT: {
        if ("layout/activity_ksa_checkout_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ksa_checkout is invalid. Received: " + tag);
      }
      // Id 16: (16 - 1) / 50 = 0. The layout name and the constant differ. The binding is
      // OnlinePaymentBindingImpl.
      case  LAYOUT_ACTIVITYONLINEPAYMENTWEBVIEW: {
        if ("layout/activity_online_fennovo_web_view_0".equals(tag)) {
          return new OnlinePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_fennovo_web_view is invalid. Received: " + tag);
      }
      // Id 17: (17 - 1) / 50 = 0. The binding is a PaymentFailedBinding.
      case  LAYOUT_ACTIVITYORDERFAILED: {
        if ("layout/activity_order_failed_0".equals(tag)) {
          return new PaymentFailedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_failed is invalid. Received: " + tag);
      }
      // Id 18: (18 - 1) / 50 = 0. The binding is an OrderSuccessBinding.
      case  LAYOUT_ACTIVITYORDERSUCCESS: {
        if ("layout/activity_order_success_0".equals(tag)) {
          return new OrderSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
      }
      // Id 19: (19 - 1) / 50 = 0. The binding is an OrdersNavBinding.
      case  LAYOUT_ACTIVITYORDERS: {
        if ("layout/activity_orders_0".equals(tag)) {
          return new OrdersNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
      }
      // Id 20: (20 - 1) / 50 = 0. Callers get a PagesToolbarBinding.
      case  LAYOUT_ACTIVITYPAGES: {
        if ("layout/activity_pages_0".equals(tag)) {
          return new PagesToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pages is invalid. Received: " + tag);
      }
      // Id 21: (21 - 1) / 50 = 0. The result is an ActivityPrescriptionCheckoutBindingImpl.
      case  LAYOUT_ACTIVITYPRESCRIPTIONCHECKOUT: {
        if ("layout/activity_prescription_checkout_0".equals(tag)) {
          return new ActivityPrescriptionCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_checkout is invalid. Received: " + tag);
      }
      // Id 22: (22 - 1) / 50 = 0. The result is a PrimeNavHostBindingImpl.
      case  LAYOUT_ACTIVITYPRIME: {
        if ("layout/activity_prime_0".equals(tag)) {
          return new PrimeNavHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prime is invalid. Received: " + tag);
      }
      // Id 23: (23 - 1) / 50 = 0. The binding is a ServiceNavBinding.
      case  LAYOUT_ACTIVITYPRIMESERVICEDETAILS: {
        if ("layout/activity_prime_service_details_0".equals(tag)) {
          return new ServiceNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prime_service_details is invalid. Received: " + tag);
      }
      // Id 24: (24 - 1) / 50 = 0. The binding is a ProfileNavBinding.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // Id 25: (25 - 1) / 50 = 0. The binding is SavedCardsBinding.
      case  LAYOUT_ACTIVITYSAVEDCARD: {
        if ("layout/activity_saved_card_0".equals(tag)) {
          return new SavedCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_card is invalid. Received: " + tag);
      }
      // Id 26: (26 - 1) / 50 = 0. The binding is ActivitySettingsBindingImpl, separate from the
      // FragmentSettingsBindingImpl of id 163.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // Id 27: (27 - 1) / 50 = 0. The result is a LogoBinding.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new LogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 28: (28 - 1) / 50 = 0. The binding is a ToolbarNavHostBinding.
      case  LAYOUT_ACTIVITYWAFFARPLUSORDER: {
        if ("layout/activity_waffar_plus_order_0".equals(tag)) {
          return new ToolbarNavHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waffar_plus_order is invalid. Received: " + tag);
      }
      // Id 29: (29 - 1) / 50 = 0. The binding is WalletBindingImpl, while id 367 gets the separate
      // WalletBinding class.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Id 30: (30 - 1) / 50 = 0. The binding is a DeliveryAddressBinding.
      case  LAYOUT_ADDRESSAWAYBOTTOMSHEETLAYOUT: {
        if ("layout/address_away_bottom_sheet_layout_0".equals(tag)) {
          return new DeliveryAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_away_bottom_sheet_layout is invalid. Received: " + tag);
      }
      // Id 31: (31 - 1) / 50 = 0. The binding is an AdsBannerSliderBinding.
      case  LAYOUT_ADSBANNERPRODUCTSSECTION: {
        if ("layout/ads_banner_products_section_0".equals(tag)) {
          return new AdsBannerSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_banner_products_section is invalid. Received: " + tag);
      }
      // Id 32: (32 - 1) / 50 = 0. The binding is a CartProductItemBinding.
      case  LAYOUT_ADSCARTPRODUCTSLIDERITEM: {
        if ("layout/ads_cart_product_slider_item_0".equals(tag)) {
          return new CartProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_cart_product_slider_item is invalid. Received: " + tag);
      }
      // Id 33: (33 - 1) / 50 = 0. The binding is a ProductsSectionBinding.
      case  LAYOUT_ADSCARTPRODUCTSLIDERLAYOUT: {
        if ("layout/ads_cart_product_slider_layout_0".equals(tag)) {
          return new ProductsSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_cart_product_slider_layout is invalid. Received: " + tag);
      }
      // Id 34: (34 - 1) / 50 = 0. The result is an AdsFullWidthSectionBindingImpl.
      case  LAYOUT_ADSFULLWIDTHSECTION: {
        if ("layout/ads_full_width_section_0".equals(tag)) {
          return new AdsFullWidthSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_full_width_section is invalid. Received: " + tag);
      }
      // Id 35: (35 - 1) / 50 = 0. The result is an AdBannerRecyclerBindingImpl.
      case  LAYOUT_ADSGRIDBANNERSECTION: {
        if ("layout/ads_grid_banner_section_0".equals(tag)) {
          return new AdBannerRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_grid_banner_section is invalid. Received: " + tag);
      }
      // Id 36: (36 - 1) / 50 = 0. The result is an AdsProductsSectionBindingImpl.
      case  LAYOUT_ADSPRODUCTSSECTION: {
        if ("layout/ads_products_section_0".equals(tag)) {
          return new AdsProductsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_products_section is invalid. Received: " + tag);
      }
      // Id 37: (37 - 1) / 50 = 0. The binding is a TitleListBinding.
      case  LAYOUT_ADSTALLCAROUSELSECTION: {
        if ("layout/ads_tall_carousel_section_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_tall_carousel_section is invalid. Received: " + tag);
      }
      // Id 38: (38 - 1) / 50 = 0. The result is an AdsWideCarouselItemBindingImpl.
      case  LAYOUT_ADSWIDECAROUSELITEM: {
        if ("layout/ads_wide_carousel_item_0".equals(tag)) {
          return new AdsWideCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_wide_carousel_item is invalid. Received: " + tag);
      }
      // Id 39: (39 - 1) / 50 = 0. The result is an AdsWideCarouselSectionBindingImpl.
      case  LAYOUT_ADSWIDECAROUSELSECTION: {
        if ("layout/ads_wide_carousel_section_0".equals(tag)) {
          return new AdsWideCarouselSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_wide_carousel_section is invalid. Received: " + tag);
      }
      // Id 40: (40 - 1) / 50 = 0. The class name follows the layout:
      // AlertShipmentsCountViewBinding.
      case  LAYOUT_ALERTSHIPMENTSCOUNTVIEW: {
        if ("layout/alert_shipments_count_view_0".equals(tag)) {
          return new AlertShipmentsCountViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_shipments_count_view is invalid. Received: " + tag);
      }
      // Id 41: (41 - 1) / 50 = 0. The binding is a MapAddressBinding.
      case  LAYOUT_APPFRAGMENTMAP: {
        if ("layout/app_fragment_map_0".equals(tag)) {
          return new MapAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_fragment_map is invalid. Received: " + tag);
      }
      // Id 42: (42 - 1) / 50 = 0. The binding is LocationBindingImpl, not the LocationBinding that
      // id 221 yields.
      case  LAYOUT_ASKFORLOCATIONBOTTOMSHEETLAYOUT: {
        if ("layout/ask_for_location_bottom_sheet_layout_0".equals(tag)) {
          return new LocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_for_location_bottom_sheet_layout is invalid. Received: " + tag);
      }
      // Id 43: (43 - 1) / 50 = 0. The binding is a SelteTorBannerLayoutBindingImpl.
      case  LAYOUT_BIGSAVEBANNERLAYOUT: {
        if ("layout/big_save_banner_layout_0".equals(tag)) {
          return new SelteTorBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_save_banner_layout is invalid. Received: " + tag);
      }
      // Id 44: (44 - 1) / 50 = 0. The binding is a SelectableItemBinding.
      case  LAYOUT_BIGSAVEBENEFITITEMLAYOUT: {
        if ("layout/big_save_benefit_item_layout_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for big_save_benefit_item_layout is invalid. Received: " + tag);
      }
      // Id 45: (45 - 1) / 50 = 0. The binding is a BannerDialogBinding.
      case  LAYOUT_BIGSAVEBOTTOMSHEET: {
        if ("layout/big_save_bottom_sheet_0".equals(tag)) {
          return new BannerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for big_save_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 46: (46 - 1) / 50 = 0. The binding is an InfoBinding.
      case  LAYOUT_BIGSAVEINFOITEM: {
        if ("layout/big_save_info_item_0".equals(tag)) {
          return new InfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for big_save_info_item is invalid. Received: " + tag);
      }
      // Id 47: (47 - 1) / 50 = 0. The result is a BloodTypeRadioBindingImpl.
      case  LAYOUT_BLOODTYPESELECTIONITEM: {
        if ("layout/blood_type_selection_item_0".equals(tag)) {
          return new BloodTypeRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blood_type_selection_item is invalid. Received: " + tag);
      }
      // Id 48: (48 - 1) / 50 = 0. The result is a BuyWithItemBindingImpl.
      case  LAYOUT_BUYTOGETHERITEM: {
        if ("layout/buy_together_item_0".equals(tag)) {
          return new BuyWithItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_together_item is invalid. Received: " + tag);
      }
      // Id 49: (49 - 1) / 50 = 0. The result is a CartSelteTorDeliveryBindingImpl.
      case  LAYOUT_CARTBIGSAVEDELIVERY: {
        if ("layout/cart_big_save_delivery_0".equals(tag)) {
          return new CartSelteTorDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_big_save_delivery is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this helper: (50 - 1) / 50 = 0. The binding is a
      // SaveInfoBinding.
      case  LAYOUT_CARTBIGSAVEINFO: {
        if ("layout/cart_big_save_info_0".equals(tag)) {
          return new SaveInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_big_save_info is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 1 to 50. getDataBinder's routing does not send such
    // an id here, so this return is a fallback.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, with the same rules as the first helper. An exact
   * tag match builds the class, another non-null tag throws, and an unlisted id returns null.
   */
  private ViewDataBinding createBindingLayouts51To100(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51: (51 - 1) / 50 = 1, the first id of this helper. The binding is a
      // DeliveryAddressContainerBinding.
      case  LAYOUT_CARTDELIVERYADDRESSLAYOUT: {
        if ("layout/cart_delivery_address_layout_0".equals(tag)) {
          return new DeliveryAddressContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_delivery_address_layout is invalid. Received: " + tag);
      }
      // Id 52: (52 - 1) / 50 = 1. The binding is a CartSelteTorBinding.
      case  LAYOUT_CARTDELIVERYOPTIONLAYOUT: {
        if ("layout/cart_delivery_option_layout_0".equals(tag)) {
          return new CartSelteTorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_delivery_option_layout is invalid. Received: " + tag);
      }
      // Id 53: (53 - 1) / 50 = 1. The binding is a CartInstantDeliveryBinding.
      case  LAYOUT_CARTINSTANTDELIVERY: {
        if ("layout/cart_instant_delivery_0".equals(tag)) {
          return new CartInstantDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_instant_delivery is invalid. Received: " + tag);
      }
      // Id 54: (54 - 1) / 50 = 1. The binding is DeliveryOptionBinding, while id 61 gets
      // DeliveryOptionBindingImpl, so the two are separate classes.
      case  LAYOUT_CARTSELECTDELIVERYOPTIONBUTTONLAYOUT: {
        if ("layout/cart_select_delivery_option_button_layout_0".equals(tag)) {
          return new DeliveryOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_select_delivery_option_button_layout is invalid. Received: " + tag);
      }
      // Id 55: (55 - 1) / 50 = 1. The binding is a RecyclerBindingImpl.
      case  LAYOUT_CARTSHIPMENTSLAYOUT: {
        if ("layout/cart_shipments_layout_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_shipments_layout is invalid. Received: " + tag);
      }
      // Id 56: (56 - 1) / 50 = 1. The binding is a ContainerBinding.
      case  LAYOUT_CARTTOOLBARCONTAINER: {
        if ("layout/cart_toolbar_container_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_toolbar_container is invalid. Received: " + tag);
      }
      // Id 57: (57 - 1) / 50 = 1. The binding is a TotalPriceBinding.
      case  LAYOUT_CARTTOTALVALUELAYOUT: {
        if ("layout/cart_total_value_layout_0".equals(tag)) {
          return new TotalPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_total_value_layout is invalid. Received: " + tag);
      }
      // Id 58: (58 - 1) / 50 = 1. The result is a CenteredTitleToolbarLayoutBindingImpl.
      case  LAYOUT_CENTEREDTITLETOOLBARLAYOUT: {
        if ("layout/centered_title_toolbar_layout_0".equals(tag)) {
          return new CenteredTitleToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for centered_title_toolbar_layout is invalid. Received: " + tag);
      }
      // Id 59: (59 - 1) / 50 = 1. The binding is a ConfirmationDialogBinding, even though id 70 is
      // the layout named as a confirmation sheet.
      case  LAYOUT_CHANGECOUNTRYSHEET: {
        if ("layout/change_country_sheet_0".equals(tag)) {
          return new ConfirmationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_country_sheet is invalid. Received: " + tag);
      }
      // Id 60: (60 - 1) / 50 = 1. The binding is a PaymentNoticeBindingImpl.
      case  LAYOUT_CHECKOUTALERTVIEWLAYOUT: {
        if ("layout/checkout_alert_view_layout_0".equals(tag)) {
          return new PaymentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_alert_view_layout is invalid. Received: " + tag);
      }
      // Id 61: (61 - 1) / 50 = 1. The binding is DeliveryOptionBindingImpl. See id 54 for the
      // similarly named class.
      case  LAYOUT_CHECKOUTDELIVERYOPTIONLAYOUT: {
        if ("layout/checkout_delivery_option_layout_0".equals(tag)) {
          return new DeliveryOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_option_layout is invalid. Received: " + tag);
      }
      // Id 62: (62 - 1) / 50 = 1. The binding is a DividerBinding.
      case  LAYOUT_CHECKOUTDIVIDERVIEW: {
        if ("layout/checkout_divider_view_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_divider_view is invalid. Received: " + tag);
      }
      // Id 63: (63 - 1) / 50 = 1. The binding is a CheckoutRadioBinding.
      case  LAYOUT_CHECKOUTQUESTIONITEM: {
        if ("layout/checkout_question_item_0".equals(tag)) {
          return new CheckoutRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_question_item is invalid. Received: " + tag);
      }
      // Id 64: (64 - 1) / 50 = 1. The binding is a QuestionBinding.
      case  LAYOUT_CHECKOUTQUESTIONSLAYOUT: {
        if ("layout/checkout_questions_layout_0".equals(tag)) {
          return new QuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_questions_layout is invalid. Received: " + tag);
      }
      // Id 65: (65 - 1) / 50 = 1. The layout and constant names differ. The binding is
      // SheetDoneBindingImpl.
      case  LAYOUT_CHEFAAPLUSSHEETFAILURE: {
        if ("layout/dorleza_plus_sheet_failure_0".equals(tag)) {
          return new SheetDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dorleza_plus_sheet_failure is invalid. Received: " + tag);
      }
      // Id 66: (66 - 1) / 50 = 1. The binding is a PlusSheetSuccessBinding.
      case  LAYOUT_CHEFAAPLUSSHEETSUCCESS: {
        if ("layout/dorleza_plus_sheet_success_0".equals(tag)) {
          return new PlusSheetSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dorleza_plus_sheet_success is invalid. Received: " + tag);
      }
      // Id 67: (67 - 1) / 50 = 1. The binding is a DiseaseSheetBinding.
      case  LAYOUT_CHRONICDISEASESHEET: {
        if ("layout/chronic_disease_sheet_0".equals(tag)) {
          return new DiseaseSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chronic_disease_sheet is invalid. Received: " + tag);
      }
      // Id 68: (68 - 1) / 50 = 1. The result is a ChronicDiseasesItemBindingImpl.
      case  LAYOUT_CHRONICDISEASESITEM: {
        if ("layout/chronic_diseases_item_0".equals(tag)) {
          return new ChronicDiseasesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chronic_diseases_item is invalid. Received: " + tag);
      }
      // Id 69: (69 - 1) / 50 = 1. The binding is an OtherItemBinding.
      case  LAYOUT_CHRONICDISEASESOTHER: {
        if ("layout/chronic_diseases_other_0".equals(tag)) {
          return new OtherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chronic_diseases_other is invalid. Received: " + tag);
      }
      // Id 70: (70 - 1) / 50 = 1. The binding is OrderArrivedBinding. Casts must follow the class
      // chosen here, not the layout's name.
      case  LAYOUT_CONFIRMATIONBOTTOMSHEETLAYOUT: {
        if ("layout/confirmation_bottom_sheet_layout_0".equals(tag)) {
          return new OrderArrivedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_bottom_sheet_layout is invalid. Received: " + tag);
      }
      // Id 71: (71 - 1) / 50 = 1. The binding is a BlogNavBinding.
      case  LAYOUT_CONTAINERBLOG: {
        if ("layout/container_blog_0".equals(tag)) {
          return new BlogNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for container_blog is invalid. Received: " + tag);
      }
      // Id 72: (72 - 1) / 50 = 1. The layout and constant names differ. The binding is
      // PlusToolbarBinding.
      case  LAYOUT_CONTAINERCHEFAAPLUS: {
        if ("layout/container_dorleza_plus_0".equals(tag)) {
          return new PlusToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for container_dorleza_plus is invalid. Received: " + tag);
      }
      // Id 73: (73 - 1) / 50 = 1. The binding is a RemaindersBindingImpl.
      case  LAYOUT_CONTAINERREMAINDERS: {
        if ("layout/container_remainders_0".equals(tag)) {
          return new RemaindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_remainders is invalid. Received: " + tag);
      }
      // Id 74: (74 - 1) / 50 = 1. The binding is DeliveryTimeBindingImpl, distinct from the
      // DeliveryTimeBinding of id 189.
      case  LAYOUT_COUNTDOWNLAYOUT: {
        if ("layout/count_down_layout_0".equals(tag)) {
          return new DeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for count_down_layout is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1. The binding is a CountryItemBinding.
      case  LAYOUT_COUNTRYSELECTIONITEM: {
        if ("layout/country_selection_item_0".equals(tag)) {
          return new CountryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for country_selection_item is invalid. Received: " + tag);
      }
      // Id 76: (76 - 1) / 50 = 1. The binding is a CouponBinding.
      case  LAYOUT_COUPONLAYOUT: {
        if ("layout/coupon_layout_0".equals(tag)) {
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_layout is invalid. Received: " + tag);
      }
      // Id 77: (77 - 1) / 50 = 1. The binding is a CouponContainerBinding.
      case  LAYOUT_COUPONSTATELAYOUT: {
        if ("layout/coupon_state_layout_0".equals(tag)) {
          return new CouponContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_state_layout is invalid. Received: " + tag);
      }
      // Id 78: (78 - 1) / 50 = 1. The result is a ColoredTextBindingImpl.
      case  LAYOUT_CURRENTANDMINVALUELAYOUT: {
        if ("layout/current_and_min_value_layout_0".equals(tag)) {
          return new ColoredTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_and_min_value_layout is invalid. Received: " + tag);
      }
      // Id 79: (79 - 1) / 50 = 1. The class follows the layout's name:
      // CurrentSelectedProviderLayoutBinding.
      case  LAYOUT_CURRENTSELECTEDPROVIDERLAYOUT: {
        if ("layout/current_selected_provider_layout_0".equals(tag)) {
          return new CurrentSelectedProviderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for current_selected_provider_layout is invalid. Received: " + tag);
      }
      // Id 80: (80 - 1) / 50 = 1. The binding is a DeliveryLocationBinding.
      case  LAYOUT_DELIVERTOLAYOUT: {
        if ("layout/deliver_to_layout_0".equals(tag)) {
          return new DeliveryLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for deliver_to_layout is invalid. Received: " + tag);
      }
      // Id 81: (81 - 1) / 50 = 1. The binding is a DeliveryAddressItemBinding.
      case  LAYOUT_DELIVERYADDRESSLAYOUT: {
        if ("layout/delivery_address_layout_0".equals(tag)) {
          return new DeliveryAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_address_layout is invalid. Received: " + tag);
      }
      // Id 82: (82 - 1) / 50 = 1. The binding is a NoteBinding.
      case  LAYOUT_DELIVERYNOTELAYOUT: {
        if ("layout/delivery_note_layout_0".equals(tag)) {
          return new NoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_note_layout is invalid. Received: " + tag);
      }
      // Id 83: (83 - 1) / 50 = 1. The layout is spelled "loaction", and the tag check needs that
      // exact spelling. The binding is LocationDetectBinding.
      case  LAYOUT_DETECTEDLOACTIONBOTTOMSHEETLAYOUT: {
        if ("layout/detected_loaction_bottom_sheet_layout_0".equals(tag)) {
          return new LocationDetectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detected_loaction_bottom_sheet_layout is invalid. Received: " + tag);
      }
      // Id 84: (84 - 1) / 50 = 1. The binding is an InAppNotificationBinding.
      case  LAYOUT_DIALOGFRAGMENTINAPPADD: {
        if ("layout/dialog_fragment_in_app_add_0".equals(tag)) {
          return new InAppNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_in_app_add is invalid. Received: " + tag);
      }
      // Id 85: (85 - 1) / 50 = 1. The binding is a PharmacyVoteBinding.
      case  LAYOUT_DISABLEDBIGSAVEVOTEBOTTOMSHEETLAYOUT: {
        if ("layout/disabled_big_save_vote_bottom_sheet_layout_0".equals(tag)) {
          return new PharmacyVoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for disabled_big_save_vote_bottom_sheet_layout is invalid. Received: " + tag);
      }
      // Id 86: (86 - 1) / 50 = 1. The binding is a MessageItemBindingImpl.
      case  LAYOUT_DISABLEDCARTINSTANTDELIVERY: {
        if ("layout/disabled_cart_instant_delivery_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disabled_cart_instant_delivery is invalid. Received: " + tag);
      }
      // Id 87: (87 - 1) / 50 = 1. The result is a DiseaseSelectionItemBindingImpl.
      case  LAYOUT_DISEASESELECTIONITEM: {
        if ("layout/disease_selection_item_0".equals(tag)) {
          return new DiseaseSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disease_selection_item is invalid. Received: " + tag);
      }
      // Id 88: (88 - 1) / 50 = 1. The binding is a PointsGuidelineBinding.
      case  LAYOUT_EARNPOINTSLAYOUT: {
        if ("layout/earn_points_layout_0".equals(tag)) {
          return new PointsGuidelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for earn_points_layout is invalid. Received: " + tag);
      }
      // Id 89: (89 - 1) / 50 = 1. The binding is an AreaRequestBinding.
      case  LAYOUT_EMPTYPRIMEPROVIDERSVIEW: {
        if ("layout/empty_prime_providers_view_0".equals(tag)) {
          return new AreaRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_prime_providers_view is invalid. Received: " + tag);
      }
      // Id 90: (90 - 1) / 50 = 1. The binding is EnabledSelteTorVoteBottomSheetLayoutBindingImpl,
      // while the disabled variant at id 85 builds PharmacyVoteBinding.
      case  LAYOUT_ENABLEDBIGSAVEVOTEBOTTOMSHEETLAYOUT: {
        if ("layout/enabled_big_save_vote_bottom_sheet_layout_0".equals(tag)) {
          return new EnabledSelteTorVoteBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enabled_big_save_vote_bottom_sheet_layout is invalid. Received: " + tag);
      }
      // Id 91: (91 - 1) / 50 = 1. The binding is an ErrorFieldBindingImpl.
      case  LAYOUT_ENTERCOUPONLAYOUT: {
        if ("layout/enter_coupon_layout_0".equals(tag)) {
          return new ErrorFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_coupon_layout is invalid. Received: " + tag);
      }
      // Id 92: (92 - 1) / 50 = 1. The binding class follows the layout's name:
      // EnteredCouponAppliedLayoutBinding.
      case  LAYOUT_ENTEREDCOUPONAPPLIEDLAYOUT: {
        if ("layout/entered_coupon_applied_layout_0".equals(tag)) {
          return new EnteredCouponAppliedLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for entered_coupon_applied_layout is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 1. The result is a FilterSearchPricingBindingImpl.
      case  LAYOUT_FILTERSEARCHPRICING: {
        if ("layout/filter_search_pricing_0".equals(tag)) {
          return new FilterSearchPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_search_pricing is invalid. Received: " + tag);
      }
      // Id 94: (94 - 1) / 50 = 1. The binding is a SearchFilterSubItemBinding.
      case  LAYOUT_FILTERSEARCHSUBITEM: {
        if ("layout/filter_search_sub_item_0".equals(tag)) {
          return new SearchFilterSubItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_search_sub_item is invalid. Received: " + tag);
      }
      // Id 95: (95 - 1) / 50 = 1. The result is a FilterTabMainBindingImpl.
      case  LAYOUT_FILTERTABMAIN: {
        if ("layout/filter_tab_main_0".equals(tag)) {
          return new FilterTabMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_tab_main is invalid. Received: " + tag);
      }
      // Id 96: (96 - 1) / 50 = 1. The binding is a RecentSearchItemBinding.
      case  LAYOUT_FIRSTITEMSEARCHCASH: {
        if ("layout/first_item_search_cash_0".equals(tag)) {
          return new RecentSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for first_item_search_cash is invalid. Received: " + tag);
      }
      // Id 97: (97 - 1) / 50 = 1. The tag keeps the "fragmen_" spelling. The binding is
      // ResetPasswordBinding, separate from the NewPasswordBinding of id 265.
      case  LAYOUT_FRAGMENTRESETPASSWORDNEW: {
        if ("layout/fragmen_reset_password_new_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_reset_password_new is invalid. Received: " + tag);
      }
      // Id 98: (98 - 1) / 50 = 1. The result is a FragmentAboutusBindingImpl.
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_aboutus_0".equals(tag)) {
          return new FragmentAboutusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
      }
      // Id 99: (99 - 1) / 50 = 1. The binding is a PhoneVerificationBindingImpl.
      case  LAYOUT_FRAGMENTACTIVATIONNEW: {
        if ("layout/fragment_activation_new_0".equals(tag)) {
          return new PhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_new is invalid. Received: " + tag);
      }
      // Id 100 is the last case here: (100 - 1) / 50 = 1. The result is a
      // FragmentAddAddressByLocationCommonBindingImpl.
      case  LAYOUT_FRAGMENTADDADDRESSBYLOCATIONCOMMON: {
        if ("layout/fragment_add_address_by_location_common_0".equals(tag)) {
          return new FragmentAddAddressByLocationCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address_by_location_common is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 51 to 100, which getDataBinder does not route to this
    // helper.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150. An exact root-tag match builds the class, any
   * other non-null tag throws, and an unlisted id gives null.
   */
  private ViewDataBinding createBindingLayouts101To150(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101: (101 - 1) / 50 = 2, the first id of this helper. The result is a
      // FragmentAddCareGiverBindingImpl.
      case  LAYOUT_FRAGMENTADDCAREGIVER: {
        if ("layout/fragment_add_care_giver_0".equals(tag)) {
          return new FragmentAddCareGiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_care_giver is invalid. Received: " + tag);
      }
      // Id 102: (102 - 1) / 50 = 2. The binding is an InsuranceFormBinding.
      case  LAYOUT_FRAGMENTADDINSURANCE: {
        if ("layout/fragment_add_insurance_0".equals(tag)) {
          return new InsuranceFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_insurance is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 2. The binding is a RepeatScheduleBinding.
      case  LAYOUT_FRAGMENTADDREMINDER: {
        if ("layout/fragment_add_reminder_0".equals(tag)) {
          return new RepeatScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reminder is invalid. Received: " + tag);
      }
      // Id 104: (104 - 1) / 50 = 2. A matching view yields this case's form Impl class.
      case  LAYOUT_FRAGMENTADDWASFATY: {
        if ("layout/fragment_add_wasfaty_0".equals(tag)) {
          return new WasfatyFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_wasfaty is invalid. Received: " + tag);
      }
      // Id 105: (105 - 1) / 50 = 2. The layout is spelled "adress", and so are the tag and the
      // class FragmentAdressBookBinding.
      case  LAYOUT_FRAGMENTADRESSBOOK: {
        if ("layout/fragment_adress_book_0".equals(tag)) {
          return new FragmentAdressBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adress_book is invalid. Received: " + tag);
      }
      // Id 106: (106 - 1) / 50 = 2. The binding is OrdersBinding, a different class from the
      // OrdersListBindingImpl of id 112.
      case  LAYOUT_FRAGMENTALLORDERS: {
        if ("layout/fragment_all_orders_0".equals(tag)) {
          return new OrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
      }
      // Id 107: (107 - 1) / 50 = 2. The binding is a LocationsListBinding.
      case  LAYOUT_FRAGMENTAREAS: {
        if ("layout/fragment_areas_0".equals(tag)) {
          return new LocationsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_areas is invalid. Received: " + tag);
      }
      // Id 108: (108 - 1) / 50 = 2. The result is a FragmentAuthTypesBindingImpl.
      case  LAYOUT_FRAGMENTAUTHTYPES: {
        if ("layout/fragment_auth_types_0".equals(tag)) {
          return new FragmentAuthTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_types is invalid. Received: " + tag);
      }
      // Id 109: (109 - 1) / 50 = 2. The binding is BlogSearchBinding, while the search layout at
      // id 113 builds FragmentBlogSearchBindingImpl.
      case  LAYOUT_FRAGMENTBLOG: {
        if ("layout/fragment_blog_0".equals(tag)) {
          return new BlogSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
      }
      // Id 110: (110 - 1) / 50 = 2. The binding is a BlogListBinding.
      case  LAYOUT_FRAGMENTBLOGBYCATEGORY: {
        if ("layout/fragment_blog_by_category_0".equals(tag)) {
          return new BlogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_by_category is invalid. Received: " + tag);
      }
      // Id 111: (111 - 1) / 50 = 2. The binding is a BlogDetailBinding.
      case  LAYOUT_FRAGMENTBLOGINTERNAL: {
        if ("layout/fragment_blog_internal_0".equals(tag)) {
          return new BlogDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_internal is invalid. Received: " + tag);
      }
      // Id 112: (112 - 1) / 50 = 2. The binding is OrdersListBindingImpl, whose name does not
      // follow the layout's, so casts must use this class.
      case  LAYOUT_FRAGMENTBLOGLOCAL: {
        if ("layout/fragment_blog_local_0".equals(tag)) {
          return new OrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_local is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2. The result is a FragmentBlogSearchBindingImpl.
      case  LAYOUT_FRAGMENTBLOGSEARCH: {
        if ("layout/fragment_blog_search_0".equals(tag)) {
          return new FragmentBlogSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_search is invalid. Received: " + tag);
      }
      // Id 114: (114 - 1) / 50 = 2. The binding is a BrandsListFragmentBinding.
      case  LAYOUT_FRAGMENTBRANDLIST: {
        if ("layout/fragment_brand_list_0".equals(tag)) {
          return new BrandsListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_list is invalid. Received: " + tag);
      }
      // Id 115: (115 - 1) / 50 = 2. The result is a FragmentBrandProductsBindingImpl.
      case  LAYOUT_FRAGMENTBRANDPRODUCTS: {
        if ("layout/fragment_brand_products_0".equals(tag)) {
          return new FragmentBrandProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_products is invalid. Received: " + tag);
      }
      // Id 116: (116 - 1) / 50 = 2. The binding is a DoneButtonBinding.
      case  LAYOUT_FRAGMENTCAREGIVERADDED: {
        if ("layout/fragment_care_giver_added_0".equals(tag)) {
          return new DoneButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_giver_added is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2. The binding is CartBindingImpl, not the CartBinding that id
      // 205 gets.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new CartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      // Id 118: (118 - 1) / 50 = 2. The binding class follows the layout:
      // FragmentCategoryTreeProductsBinding.
      case  LAYOUT_FRAGMENTCATEGORYTREEPRODUCTS: {
        if ("layout/fragment_category_tree_products_0".equals(tag)) {
          return new FragmentCategoryTreeProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_tree_products is invalid. Received: " + tag);
      }
      // Id 119: (119 - 1) / 50 = 2. The binding is a ChangePasswordBinding.
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // Id 120: (120 - 1) / 50 = 2. The binding is LocationsSheetBinding, alongside the
      // LocationsListBinding of id 107.
      case  LAYOUT_FRAGMENTCITIES: {
        if ("layout/fragment_cities_0".equals(tag)) {
          return new LocationsSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cities is invalid. Received: " + tag);
      }
      // Id 121: (121 - 1) / 50 = 2. The binding is a SignupGenderBinding.
      case  LAYOUT_FRAGMENTCOMPLETEPROFILENEW: {
        if ("layout/fragment_complete_profile_new_0".equals(tag)) {
          return new SignupGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_profile_new is invalid. Received: " + tag);
      }
      // Id 122: (122 - 1) / 50 = 2. The layout is spelled "healt", and the tag check needs it. The
      // binding is AgreeDialogBinding.
      case  LAYOUT_FRAGMENTCREATEHEALTPROFILE: {
        if ("layout/fragment_create_healt_profile_0".equals(tag)) {
          return new AgreeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_healt_profile is invalid. Received: " + tag);
      }
      // Id 123: (123 - 1) / 50 = 2. The binding is a PelreVoStepOneBinding. Step two, id 173, gets
      // FragmentPelreVoStepTwoBindingImpl.
      case  LAYOUT_FRAGMENTCREATEWAFFARPLUSSTEPONE: {
        if ("layout/fragment_create_waffar_plus_step_one_0".equals(tag)) {
          return new PelreVoStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_waffar_plus_step_one is invalid. Received: " + tag);
      }
      // Id 124: (124 - 1) / 50 = 2. The binding is InsuranceCardBinding, while id 194 builds the
      // separate InsuranceCardBindingImpl.
      case  LAYOUT_FRAGMENTEDITINSURANCECARD: {
        if ("layout/fragment_edit_insurance_card_0".equals(tag)) {
          return new InsuranceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_insurance_card is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2. The binding is an EditProfileBindingImpl.
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      // Id 126: (126 - 1) / 50 = 2. The binding is a MedicineScheduleBinding.
      case  LAYOUT_FRAGMENTEDITREMINDER: {
        if ("layout/fragment_edit_reminder_0".equals(tag)) {
          return new MedicineScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_reminder is invalid. Received: " + tag);
      }
      // Id 127: (127 - 1) / 50 = 2. The binding is a ContactUsBinding.
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      // Id 128: (128 - 1) / 50 = 2. The binding is FragmentNorreLorBindingImpl, not the
      // NorreLorBinding of id 10.
      case  LAYOUT_FRAGMENTFREECREDIT: {
        if ("layout/fragment_free_credit_0".equals(tag)) {
          return new FragmentNorreLorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_credit is invalid. Received: " + tag);
      }
      // Id 129: (129 - 1) / 50 = 2. The result is a FragmentHealthProfileBindingImpl.
      case  LAYOUT_FRAGMENTHEALTHPROFILE: {
        if ("layout/fragment_health_profile_0".equals(tag)) {
          return new FragmentHealthProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_profile is invalid. Received: " + tag);
      }
      // Id 130: (130 - 1) / 50 = 2. The binding is HomeBindingImpl. Id 12 builds the separate
      // HomeBinding.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 131: (131 - 1) / 50 = 2. The binding is a FragmentInstantSelteTorCheckoutBinding.
      case  LAYOUT_FRAGMENTINSTANTBIGSAVECHECKOUT: {
        if ("layout/fragment_instant_big_save_checkout_0".equals(tag)) {
          return new FragmentInstantSelteTorCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant_big_save_checkout is invalid. Received: " + tag);
      }
      // Id 132: (132 - 1) / 50 = 2. The binding is a CheckoutBinding.
      case  LAYOUT_FRAGMENTINSURANCE: {
        if ("layout/fragment_insurance_0".equals(tag)) {
          return new CheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance is invalid. Received: " + tag);
      }
      // Id 133: (133 - 1) / 50 = 2. The binding is a CardsListBinding.
      case  LAYOUT_FRAGMENTINSURANCECARDSLIST: {
        if ("layout/fragment_insurance_cards_list_0".equals(tag)) {
          return new CardsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_cards_list is invalid. Received: " + tag);
      }
      // Id 134: (134 - 1) / 50 = 2. The result is a FragmentLoginPhoneBindingImpl.
      case  LAYOUT_FRAGMENTLOGINPHONE: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          return new FragmentLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      // Id 135: (135 - 1) / 50 = 2. The result is a FragmentLoginPhonePasswordBindingImpl.
      case  LAYOUT_FRAGMENTLOGINPHONEPASSWORD: {
        if ("layout/fragment_login_phone_password_0".equals(tag)) {
          return new FragmentLoginPhonePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone_password is invalid. Received: " + tag);
      }
      // Id 136: (136 - 1) / 50 = 2. The binding is a SingleFrameBinding.
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      // Id 137: (137 - 1) / 50 = 2. The binding is a MonthlyPrescriptionBinding.
      case  LAYOUT_FRAGMENTMONTHLY: {
        if ("layout/fragment_monthly_0".equals(tag)) {
          return new MonthlyPrescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly is invalid. Received: " + tag);
      }
      // Id 138: (138 - 1) / 50 = 2. The binding is a SwipeRefreshListBindingImpl.
      case  LAYOUT_FRAGMENTMYORDERS: {
        if ("layout/fragment_my_orders_0".equals(tag)) {
          return new SwipeRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
      }
      // Id 139: (139 - 1) / 50 = 2. The binding is a NotificationsBinding.
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // Id 140: (140 - 1) / 50 = 2. The result is a FragmentOfferDetailsBindingImpl.
      case  LAYOUT_FRAGMENTOFFERDETAILS: {
        if ("layout/fragment_offer_details_0".equals(tag)) {
          return new FragmentOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
      }
      // Id 141: (141 - 1) / 50 = 2. The binding is a LandingPagesBinding.
      case  LAYOUT_FRAGMENTOFFERS: {
        if ("layout/fragment_offers_0".equals(tag)) {
          return new LandingPagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      }
      // Id 142: (142 - 1) / 50 = 2. The result is a FragmentOneTimeOrderBindingImpl.
      case  LAYOUT_FRAGMENTONETIMEORDER: {
        if ("layout/fragment_one_time_order_0".equals(tag)) {
          return new FragmentOneTimeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_time_order is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2. The binding is a PaymentCodeBindingImpl.
      case  LAYOUT_FRAGMENTPAYMENTCODE: {
        if ("layout/fragment_payment_code_0".equals(tag)) {
          return new PaymentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_code is invalid. Received: " + tag);
      }
      // Id 144: (144 - 1) / 50 = 2. The class follows the layout's name:
      // FragmentPaymentStatusBinding.
      case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
        if ("layout/fragment_payment_status_0".equals(tag)) {
          return new FragmentPaymentStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
      }
      // Id 145: (145 - 1) / 50 = 2. The result is a FragmentPlanDetailsBindingImpl.
      case  LAYOUT_FRAGMENTPLANDETAILS: {
        if ("layout/fragment_plan_details_0".equals(tag)) {
          return new FragmentPlanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_details is invalid. Received: " + tag);
      }
      // Id 146: (146 - 1) / 50 = 2. The binding is UploadPrescriptionBinding, a different class
      // from the UploadPrescriptionLayoutBindingImpl of id 357.
      case  LAYOUT_FRAGMENTPRESCRIPTION: {
        if ("layout/fragment_prescription_0".equals(tag)) {
          return new UploadPrescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription is invalid. Received: " + tag);
      }
      // Id 147: (147 - 1) / 50 = 2. The binding is an IndividualNavBinding.
      case  LAYOUT_FRAGMENTPRIMEMAIN: {
        if ("layout/fragment_prime_main_0".equals(tag)) {
          return new IndividualNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_main is invalid. Received: " + tag);
      }
      // Id 148: (148 - 1) / 50 = 2. The binding is an AccountCardBinding.
      case  LAYOUT_FRAGMENTPRIMESERVICES: {
        if ("layout/fragment_prime_services_0".equals(tag)) {
          return new AccountCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_services is invalid. Received: " + tag);
      }
      // Id 149: (149 - 1) / 50 = 2. The binding is a PrimeSubServiceDetailBinding.
      case  LAYOUT_FRAGMENTPRIMESUBSERVICEDETAILS: {
        if ("layout/fragment_prime_sub_service_details_0".equals(tag)) {
          return new PrimeSubServiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_sub_service_details is invalid. Received: " + tag);
      }
      // Id 150 closes this helper: (150 - 1) / 50 = 2. The binding is RedeemServiceTestsBinding.
      case  LAYOUT_FRAGMENTPRIMESUBSERVICEREDEEM: {
        if ("layout/fragment_prime_sub_service_redeem_0".equals(tag)) {
          return new RedeemServiceTestsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_sub_service_redeem is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 101 to 150. getDataBinder routes none of those here.
    return null;
  }

  /**
   * Builds the binding for local ids 151 to 200. A matching root tag builds the class, a mismatch
   * throws IllegalArgumentException, and an unlisted id returns null.
   */
  private ViewDataBinding createBindingLayouts151To200(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151: (151 - 1) / 50 = 3, the first of this helper. The binding is
      // PrimeProvidersBindingImpl.
      case  LAYOUT_FRAGMENTPRIMESUBSERVICES: {
        if ("layout/fragment_prime_sub_services_0".equals(tag)) {
          return new PrimeProvidersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_sub_services is invalid. Received: " + tag);
      }
      // Id 152: (152 - 1) / 50 = 3. The binding is a WebPlanBinding.
      case  LAYOUT_FRAGMENTPRIMEWEBVIEW: {
        if ("layout/fragment_prime_web_view_0".equals(tag)) {
          return new WebPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_web_view is invalid. Received: " + tag);
      }
      // Id 153: (153 - 1) / 50 = 3. The result is a FragmentPrivacyBindingImpl.
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      // Id 154: (154 - 1) / 50 = 3. The result is a FragmentProductDetailsBindingImpl.
      case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      // Id 155: (155 - 1) / 50 = 3. The binding is an AccountBinding.
      case  LAYOUT_FRAGMENTPROFILEACCOUNT: {
        if ("layout/fragment_profile_account_0".equals(tag)) {
          return new AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_account is invalid. Received: " + tag);
      }
      // Id 156: (156 - 1) / 50 = 3. The binding is a ProfileBindingImpl.
      case  LAYOUT_FRAGMENTPROFILESETTINGS: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      // Id 157: (157 - 1) / 50 = 3. The binding is AddReminderBinding, while the add-reminder
      // layout at id 103 builds RepeatScheduleBinding.
      case  LAYOUT_FRAGMENTREMAINDERS: {
        if ("layout/fragment_remainders_0".equals(tag)) {
          return new AddReminderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remainders is invalid. Received: " + tag);
      }
      // Id 158: (158 - 1) / 50 = 3. The result is a FragmentSearchBindingImpl.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 159: (159 - 1) / 50 = 3. The binding is a HomeSectionsBinding.
      case  LAYOUT_FRAGMENTSEARCHADS: {
        if ("layout/fragment_search_ads_0".equals(tag)) {
          return new HomeSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_ads is invalid. Received: " + tag);
      }
      // Id 160: (160 - 1) / 50 = 3. The binding is a FilterBinding.
      case  LAYOUT_FRAGMENTSEARCHFILTERSCREEN: {
        if ("layout/fragment_search_filter_screen_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_screen is invalid. Received: " + tag);
      }
      // Id 161: (161 - 1) / 50 = 3. The binding is a RecyclerLoadingBinding.
      case  LAYOUT_FRAGMENTSEARCHHOMENEW: {
        if ("layout/fragment_search_home_new_0".equals(tag)) {
          return new RecyclerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_home_new is invalid. Received: " + tag);
      }
      // Id 162: (162 - 1) / 50 = 3. The binding is a ProductsFragmentBinding.
      case  LAYOUT_FRAGMENTSEARCHRESULTS: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          return new ProductsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      // Id 163: (163 - 1) / 50 = 3. The binding is FragmentSettingsBindingImpl. Id 26 builds
      // ActivitySettingsBindingImpl.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Id 164: (164 - 1) / 50 = 3. The binding is a ProductsListBindingImpl.
      case  LAYOUT_FRAGMENTSHOWALL: {
        if ("layout/fragment_show_all_0".equals(tag)) {
          return new ProductsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_all is invalid. Received: " + tag);
      }
      // Id 165: (165 - 1) / 50 = 3. The binding is OrderDetailBinding, singular. Id 170 gets the
      // separate OrderDetailsBinding, which is one letter apart.
      case  LAYOUT_FRAGMENTSTOREORDER: {
        if ("layout/fragment_store_order_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_order is invalid. Received: " + tag);
      }
      // Id 166: (166 - 1) / 50 = 3. A matching view yields this case's payment Impl class.
      case  LAYOUT_FRAGMENTSTRIPEPAYMENT: {
        if ("layout/fragment_stripe_payment_0".equals(tag)) {
          return new FragmentStripePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stripe_payment is invalid. Received: " + tag);
      }
      // Id 167: (167 - 1) / 50 = 3. The binding is a UrlInputBinding.
      case  LAYOUT_FRAGMENTSWITCHURL: {
        if ("layout/fragment_switch_url_0".equals(tag)) {
          return new UrlInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_url is invalid. Received: " + tag);
      }
      // Id 168: (168 - 1) / 50 = 3. The binding is an AddDayBinding.
      case  LAYOUT_FRAGMENTTAKEON: {
        if ("layout/fragment_take_on_0".equals(tag)) {
          return new AddDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_on is invalid. Received: " + tag);
      }
      // Id 169: (169 - 1) / 50 = 3. The binding is a WebViewBindingImpl.
      case  LAYOUT_FRAGMENTTERMS: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      // Id 170: (170 - 1) / 50 = 3. The binding is OrderDetailsBinding, plural. Compare id 165.
      case  LAYOUT_FRAGMENTWAFFARPLUSORDERDETAILS: {
        if ("layout/fragment_waffar_plus_order_details_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waffar_plus_order_details is invalid. Received: " + tag);
      }
      // Id 171: (171 - 1) / 50 = 3. The binding is a CreateOrderBinding.
      case  LAYOUT_FRAGMENTWAFFARPLUSORDERSLIST: {
        if ("layout/fragment_waffar_plus_orders_list_0".equals(tag)) {
          return new CreateOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waffar_plus_orders_list is invalid. Received: " + tag);
      }
      // Id 172: (172 - 1) / 50 = 3. The binding is a ProductsEmptyBinding.
      case  LAYOUT_FRAGMENTWAFFARPLUSSEARCH: {
        if ("layout/fragment_waffar_plus_search_0".equals(tag)) {
          return new ProductsEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waffar_plus_search is invalid. Received: " + tag);
      }
      // Id 173: (173 - 1) / 50 = 3. The result is a FragmentPelreVoStepTwoBindingImpl.
      case  LAYOUT_FRAGMENTWAFFARPLUSSTEPTWO: {
        if ("layout/fragment_waffar_plus_step_two_0".equals(tag)) {
          return new FragmentPelreVoStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waffar_plus_step_two is invalid. Received: " + tag);
      }
      // Id 174: (174 - 1) / 50 = 3. The binding is a BalanceBinding.
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new BalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // Id 175: (175 - 1) / 50 = 3. The result is a FragmentWalletAmountBindingImpl.
      case  LAYOUT_FRAGMENTWALLETAMOUNT: {
        if ("layout/fragment_wallet_amount_0".equals(tag)) {
          return new FragmentWalletAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_amount is invalid. Received: " + tag);
      }
      // Id 176: (176 - 1) / 50 = 3. The binding is a WalletHeaderBinding.
      case  LAYOUT_FRAGMENTWALLETCOUPONCONGRATS: {
        if ("layout/fragment_wallet_coupon_congrats_0".equals(tag)) {
          return new WalletHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_coupon_congrats is invalid. Received: " + tag);
      }
      // Id 177: (177 - 1) / 50 = 3. The result is a FragmentWalletPaymentMethodsBindingImpl.
      case  LAYOUT_FRAGMENTWALLETPAYMENTMETHODS: {
        if ("layout/fragment_wallet_payment_methods_0".equals(tag)) {
          return new FragmentWalletPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_payment_methods is invalid. Received: " + tag);
      }
      // Id 178: (178 - 1) / 50 = 3. The binding is a PromoCodeBinding.
      case  LAYOUT_FRAGMENTWALLETPROMOCODE: {
        if ("layout/fragment_wallet_promo_code_0".equals(tag)) {
          return new PromoCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_promo_code is invalid. Received: " + tag);
      }
      // Id 179: (179 - 1) / 50 = 3. The binding is ProductsBinding, whose name does not follow the
      // layout's.
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new ProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      // Id 180: (180 - 1) / 50 = 3. The binding is a PhotoCaptureBinding.
      case  LAYOUT_FRONTANDBACKIMAGESLAYOUT: {
        if ("layout/front_and_back_images_layout_0".equals(tag)) {
          return new PhotoCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for front_and_back_images_layout is invalid. Received: " + tag);
      }
      // Id 181: (181 - 1) / 50 = 3. The binding is a TabsCardBinding.
      case  LAYOUT_FULLWIDTHSLIDERVIEW: {
        if ("layout/full_width_slider_view_0".equals(tag)) {
          return new TabsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for full_width_slider_view is invalid. Received: " + tag);
      }
      // Id 182: (182 - 1) / 50 = 3. The binding is HealthProfileLayoutBindingImpl. Ids 11 and 129
      // use other health-profile classes.
      case  LAYOUT_HEALTHPROFILELAYOUT: {
        if ("layout/health_profile_layout_0".equals(tag)) {
          return new HealthProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_profile_layout is invalid. Received: " + tag);
      }
      // Id 183: (183 - 1) / 50 = 3. The binding is a DeliveryOptionExpandableBinding.
      case  LAYOUT_HOMEAPPTAPLAYOUTVIEW: {
        if ("layout/home_app_tap_layout_view_0".equals(tag)) {
          return new DeliveryOptionExpandableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_app_tap_layout_view is invalid. Received: " + tag);
      }
      // Id 184: (184 - 1) / 50 = 3. The binding is a PrescriptionUploadBinding.
      case  LAYOUT_IMAGESUPLOADEDLAYOUT: {
        if ("layout/images_uploaded_layout_0".equals(tag)) {
          return new PrescriptionUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for images_uploaded_layout is invalid. Received: " + tag);
      }
      // Id 185: (185 - 1) / 50 = 3. The binding is a ProductBuyWithBinding.
      case  LAYOUT_INCLUDEBUYTOGETHERSECTION: {
        if ("layout/include_buy_together_section_0".equals(tag)) {
          return new ProductBuyWithBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_buy_together_section is invalid. Received: " + tag);
      }
      // Id 186: (186 - 1) / 50 = 3. The binding is a ProductDeliveryBinding.
      case  LAYOUT_INCLUDEPRODUCTDETAILSBRIEF: {
        if ("layout/include_product_details_brief_0".equals(tag)) {
          return new ProductDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_details_brief is invalid. Received: " + tag);
      }
      // Id 187: (187 - 1) / 50 = 3. The result is an
      // IncludeProductDetailsInformationSectionBindingImpl.
      case  LAYOUT_INCLUDEPRODUCTDETAILSINFORMATIONSECTION: {
        if ("layout/include_product_details_information_section_0".equals(tag)) {
          return new IncludeProductDetailsInformationSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_details_information_section is invalid. Received: " + tag);
      }
      // Id 188: (188 - 1) / 50 = 3. The binding is an InstantDeliveryBinding.
      case  LAYOUT_INSTANTHEADERCENTERLAYOUT: {
        if ("layout/instant_header_center_layout_0".equals(tag)) {
          return new InstantDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_header_center_layout is invalid. Received: " + tag);
      }
      // Id 189: (189 - 1) / 50 = 3. The binding is DeliveryTimeBinding, not the
      // DeliveryTimeBindingImpl of id 74.
      case  LAYOUT_INSTANTHEADERLAYOUT: {
        if ("layout/instant_header_layout_0".equals(tag)) {
          return new DeliveryTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_header_layout is invalid. Received: " + tag);
      }
      // Id 190: (190 - 1) / 50 = 3. A matching view yields this case's instant-header Impl class.
      case  LAYOUT_INSTANTHEADERPRESCRIPTIONWASFATY: {
        if ("layout/instant_header_prescription_wasfaty_0".equals(tag)) {
          return new InstantHeaderPrescriptionWasfatyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_header_prescription_wasfaty is invalid. Received: " + tag);
      }
      // Id 191: (191 - 1) / 50 = 3. The result is an InstantPaymentSummaryLayoutBindingImpl.
      case  LAYOUT_INSTANTPAYMENTSUMMARYLAYOUT: {
        if ("layout/instant_payment_summary_layout_0".equals(tag)) {
          return new InstantPaymentSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instant_payment_summary_layout is invalid. Received: " + tag);
      }
      // Id 192: (192 - 1) / 50 = 3. The binding is a CardItemBinding.
      case  LAYOUT_INSURANCECARDITEM: {
        if ("layout/insurance_card_item_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_card_item is invalid. Received: " + tag);
      }
      // Id 193: (193 - 1) / 50 = 3. The result is an InsuranceProviderCheckoutLayoutBindingImpl.
      case  LAYOUT_INSURANCEPROVIDERCHECKOUTLAYOUT: {
        if ("layout/insurance_provider_checkout_layout_0".equals(tag)) {
          return new InsuranceProviderCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_provider_checkout_layout is invalid. Received: " + tag);
      }
      // Id 194: (194 - 1) / 50 = 3. The binding is InsuranceCardBindingImpl. Id 124 builds the
      // separate InsuranceCardBinding.
      case  LAYOUT_INSURANCEPROVIDERDETAILSLAYOUT: {
        if ("layout/insurance_provider_details_layout_0".equals(tag)) {
          return new InsuranceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_provider_details_layout is invalid. Received: " + tag);
      }
      // Id 195: (195 - 1) / 50 = 3. The binding is a ProviderBinding.
      case  LAYOUT_INSURANCEPROVIDERITEM: {
        if ("layout/insurance_provider_item_0".equals(tag)) {
          return new ProviderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_provider_item is invalid. Received: " + tag);
      }
      // Id 196: (196 - 1) / 50 = 3. The binding is AddressSelectionBinding. Compare the
      // AddressSelectBinding of id 5.
      case  LAYOUT_ITEMADDRESSNEW: {
        if ("layout/item_address_new_0".equals(tag)) {
          return new AddressSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_new is invalid. Received: " + tag);
      }
      // Id 197: (197 - 1) / 50 = 3. The binding is an AddNewAddressBinding.
      case  LAYOUT_ITEMADDRESSSHEETADDNEW: {
        if ("layout/item_address_sheet_add_new_0".equals(tag)) {
          return new AddNewAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_sheet_add_new is invalid. Received: " + tag);
      }
      // Id 198: (198 - 1) / 50 = 3. The result is an ItemAddressSheetCurrentLocationBindingImpl.
      case  LAYOUT_ITEMADDRESSSHEETCURRENTLOCATION: {
        if ("layout/item_address_sheet_current_location_0".equals(tag)) {
          return new ItemAddressSheetCurrentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_sheet_current_location is invalid. Received: " + tag);
      }
      // Id 199: (199 - 1) / 50 = 3. The binding is an ItemBlogBindingImpl.
      case  LAYOUT_ITEMBLOG: {
        if ("layout/item_blog_0".equals(tag)) {
          return new ItemBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
      }
      // Id 200 closes this helper: (200 - 1) / 50 = 3. The binding is BlogCategoryItemBinding.
      case  LAYOUT_ITEMBLOGCATEGORY: {
        if ("layout/item_blog_category_0".equals(tag)) {
          return new BlogCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_category is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 151 to 200. getDataBinder sends none of those here.
    return null;
  }

  /**
   * Builds the binding for local ids 201 to 250. It holds the one case in this helper that accepts
   * two root tags, id 244. An unlisted id returns null.
   */
  private ViewDataBinding createBindingLayouts201To250(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201: (201 - 1) / 50 = 4, the first of this helper. The binding is
      // ItemBlogLocalBindingImpl.
      case  LAYOUT_ITEMBLOGLOCAL: {
        if ("layout/item_blog_local_0".equals(tag)) {
          return new ItemBlogLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_local is invalid. Received: " + tag);
      }
      // Id 202: (202 - 1) / 50 = 4. The binding is an ItemBrandBindingImpl.
      case  LAYOUT_ITEMBRAND: {
        if ("layout/item_brand_0".equals(tag)) {
          return new ItemBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      }
      // Id 203: (203 - 1) / 50 = 4. The binding is an ItemBrandFilterBindingImpl.
      case  LAYOUT_ITEMBRANDFILTER: {
        if ("layout/item_brand_filter_0".equals(tag)) {
          return new ItemBrandFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_filter is invalid. Received: " + tag);
      }
      // Id 204: (204 - 1) / 50 = 4. The binding is an ItemCartProductBindingImpl.
      case  LAYOUT_ITEMCARTPRODUCT: {
        if ("layout/item_cart_product_0".equals(tag)) {
          return new ItemCartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_product is invalid. Received: " + tag);
      }
      // Id 205: (205 - 1) / 50 = 4. The binding is CartBinding, while id 117 builds
      // CartBindingImpl.
      case  LAYOUT_ITEMCARTSHIPMENTITEM: {
        if ("layout/item_cart_shipment_item_0".equals(tag)) {
          return new CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_shipment_item is invalid. Received: " + tag);
      }
      // Id 206: (206 - 1) / 50 = 4. The result is an ItemCartShipmentPriceBindingImpl.
      case  LAYOUT_ITEMCARTSHIPMENTPRICE: {
        if ("layout/item_cart_shipment_price_0".equals(tag)) {
          return new ItemCartShipmentPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_shipment_price is invalid. Received: " + tag);
      }
      // Id 207: (207 - 1) / 50 = 4. The layout and constant names differ. The binding is
      // MediaViewBindingImpl.
      case  LAYOUT_ITEMCHEFAAOFFER: {
        if ("layout/item_dorleza_offer_0".equals(tag)) {
          return new MediaViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dorleza_offer is invalid. Received: " + tag);
      }
      // Id 208: (208 - 1) / 50 = 4. The binding is an ItemFaqBindingImpl.
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      // Id 209: (209 - 1) / 50 = 4. The binding is an ItemHomeBannersBindingImpl.
      case  LAYOUT_ITEMHOMEBANNERS: {
        if ("layout/item_home_banners_0".equals(tag)) {
          return new ItemHomeBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banners is invalid. Received: " + tag);
      }
      // Id 210: (210 - 1) / 50 = 4. The binding is ItemHomeBrandBindingImpl, while the plural
      // layout at id 211 builds BrandsBinding.
      case  LAYOUT_ITEMHOMEBRAND: {
        if ("layout/item_home_brand_0".equals(tag)) {
          return new ItemHomeBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_brand is invalid. Received: " + tag);
      }
      // Id 211: (211 - 1) / 50 = 4. The binding is a BrandsBinding.
      case  LAYOUT_ITEMHOMEBRANDS: {
        if ("layout/item_home_brands_0".equals(tag)) {
          return new BrandsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_brands is invalid. Received: " + tag);
      }
      // Id 212: (212 - 1) / 50 = 4. The binding is a HomeCategoriesBinding.
      case  LAYOUT_ITEMHOMECATEGORIES: {
        if ("layout/item_home_categories_0".equals(tag)) {
          return new HomeCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_categories is invalid. Received: " + tag);
      }
      // Id 213: (213 - 1) / 50 = 4. The binding is MediaItemBinding, separate from the
      // MediaViewBindingImpl of id 207.
      case  LAYOUT_ITEMHOMECATEGORY: {
        if ("layout/item_home_category_0".equals(tag)) {
          return new MediaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      }
      // Id 214: (214 - 1) / 50 = 4. The binding is a HomeOfferBinding.
      case  LAYOUT_ITEMHOMEDYNAMICSECTION: {
        if ("layout/item_home_dynamic_section_0".equals(tag)) {
          return new HomeOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_dynamic_section is invalid. Received: " + tag);
      }
      // Id 215: (215 - 1) / 50 = 4. The binding is an OffersBinding.
      case  LAYOUT_ITEMHOMELANDINGPAGES: {
        if ("layout/item_home_landing_pages_0".equals(tag)) {
          return new OffersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_landing_pages is invalid. Received: " + tag);
      }
      // Id 216: (216 - 1) / 50 = 4. The binding is an ItemHomeLaterBannerBindingImpl.
      case  LAYOUT_ITEMHOMELATERBANNER: {
        if ("layout/item_home_later_banner_0".equals(tag)) {
          return new ItemHomeLaterBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_later_banner is invalid. Received: " + tag);
      }
      // Id 217: (217 - 1) / 50 = 4. The binding is a QuickOrderBinding.
      case  LAYOUT_ITEMHOMEQUICKORDERPRESCRIPTION: {
        if ("layout/item_home_quick_order_prescription_0".equals(tag)) {
          return new QuickOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_quick_order_prescription is invalid. Received: " + tag);
      }
      // Id 218: (218 - 1) / 50 = 4. The binding is an ItemHomeUsernameBindingImpl.
      case  LAYOUT_ITEMHOMEUSERNAME: {
        if ("layout/item_home_username_0".equals(tag)) {
          return new ItemHomeUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_username is invalid. Received: " + tag);
      }
      // Id 219: (219 - 1) / 50 = 4. The result is an ItemImagePreviewPagerBindingImpl.
      case  LAYOUT_ITEMIMAGEPREVIEWPAGER: {
        if ("layout/item_image_preview_pager_0".equals(tag)) {
          return new ItemImagePreviewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_preview_pager is invalid. Received: " + tag);
      }
      // Id 220: (220 - 1) / 50 = 4. The binding is an ImageViewBindingImpl.
      case  LAYOUT_ITEMIMAGEPREVIEWTHUMBNAIL: {
        if ("layout/item_image_preview_thumbnail_0".equals(tag)) {
          return new ImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_preview_thumbnail is invalid. Received: " + tag);
      }
      // Id 221: (221 - 1) / 50 = 4. The binding is LocationBinding. Id 42 builds
      // LocationBindingImpl.
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new LocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      // Id 222: (222 - 1) / 50 = 4. The binding is an AddressRowBinding.
      case  LAYOUT_ITEMMAPSEARCH: {
        if ("layout/item_map_search_0".equals(tag)) {
          return new AddressRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_search is invalid. Received: " + tag);
      }
      // Id 223: (223 - 1) / 50 = 4. The binding is an ItemNotificationBindingImpl.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Id 224: (224 - 1) / 50 = 4. The result is an ItemOffersLandingPageBindingImpl.
      case  LAYOUT_ITEMOFFERSLANDINGPAGE: {
        if ("layout/item_offers_landing_page_0".equals(tag)) {
          return new ItemOffersLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_landing_page is invalid. Received: " + tag);
      }
      // Id 225: (225 - 1) / 50 = 4. The binding is an ItemOffersTitlesBindingImpl.
      case  LAYOUT_ITEMOFFERSTITLES: {
        if ("layout/item_offers_titles_0".equals(tag)) {
          return new ItemOffersTitlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_titles is invalid. Received: " + tag);
      }
      // Id 226: (226 - 1) / 50 = 4. The binding is ScannedImageBinding, not the
      // ScannedImageBindingImpl of id 340.
      case  LAYOUT_ITEMONETIMEIMAGE: {
        if ("layout/item_one_time_image_0".equals(tag)) {
          return new ScannedImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_time_image is invalid. Received: " + tag);
      }
      // Id 227: (227 - 1) / 50 = 4. The binding is an OrderItemBinding.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      // Id 228: (228 - 1) / 50 = 4. The binding is an OrderShipmentBinding.
      case  LAYOUT_ITEMORDERDETAILSSHIPMENTITEM: {
        if ("layout/item_order_details_shipment_item_0".equals(tag)) {
          return new OrderShipmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_shipment_item is invalid. Received: " + tag);
      }
      // Id 229: (229 - 1) / 50 = 4. The binding is an ItemOrderProductBindingImpl.
      case  LAYOUT_ITEMORDERPRODUCT: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      // Id 230: (230 - 1) / 50 = 4. The layout name is spelled "benifites", and the tag check
      // needs it. The binding is PackageDescriptionBinding.
      case  LAYOUT_ITEMPACKAGEBENIFITESCHEFAAPLUS: {
        if ("layout/item_package_benifites_dorleza_plus_0".equals(tag)) {
          return new PackageDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_benifites_dorleza_plus is invalid. Received: " + tag);
      }
      // Id 231: (231 - 1) / 50 = 4. The binding is a ConditionImageBinding.
      case  LAYOUT_ITEMPACKAGETERMSCONDITIONSCHEFAAPLUS: {
        if ("layout/item_package_terms_conditions_dorleza_plus_0".equals(tag)) {
          return new ConditionImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_terms_conditions_dorleza_plus is invalid. Received: " + tag);
      }
      // Id 232: (232 - 1) / 50 = 4. The binding is a PackageItemBinding.
      case  LAYOUT_ITEMPACKAGESCHEFAAPLUS: {
        if ("layout/item_packages_dorleza_plus_0".equals(tag)) {
          return new PackageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_packages_dorleza_plus is invalid. Received: " + tag);
      }
      // Id 233: (233 - 1) / 50 = 4. The binding is a TimelineItemBindingImpl.
      case  LAYOUT_ITEMPILL: {
        if ("layout/item_pill_0".equals(tag)) {
          return new TimelineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pill is invalid. Received: " + tag);
      }
      // Id 234: (234 - 1) / 50 = 4. The binding is a PrimeCityAreaBinding.
      case  LAYOUT_ITEMPRIMECITYAREA: {
        if ("layout/item_prime_city_area_0".equals(tag)) {
          return new PrimeCityAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_city_area is invalid. Received: " + tag);
      }
      // Id 235: (235 - 1) / 50 = 4. The binding is a ProductItemBinding.
      case  LAYOUT_ITEMPRIMEORDERPRODUCT: {
        if ("layout/item_prime_order_product_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_order_product is invalid. Received: " + tag);
      }
      // Id 236: (236 - 1) / 50 = 4. The binding is a PrimeServiceItemBinding.
      case  LAYOUT_ITEMPRIMESERVICE: {
        if ("layout/item_prime_service_0".equals(tag)) {
          return new PrimeServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_service is invalid. Received: " + tag);
      }
      // Id 237: (237 - 1) / 50 = 4. The binding is a SubServiceStepBinding.
      case  LAYOUT_ITEMPRIMESERVICEHOWWORK: {
        if ("layout/item_prime_service_how_work_0".equals(tag)) {
          return new SubServiceStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_service_how_work is invalid. Received: " + tag);
      }
      // Id 238: (238 - 1) / 50 = 4. The binding is an ItemPrimeServiceTagBindingImpl.
      case  LAYOUT_ITEMPRIMESERVICETAG: {
        if ("layout/item_prime_service_tag_0".equals(tag)) {
          return new ItemPrimeServiceTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_service_tag is invalid. Received: " + tag);
      }
      // Id 239: (239 - 1) / 50 = 4. The binding is an ItemPrimeSubServiceBindingImpl.
      case  LAYOUT_ITEMPRIMESUBSERVICE: {
        if ("layout/item_prime_sub_service_0".equals(tag)) {
          return new ItemPrimeSubServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_sub_service is invalid. Received: " + tag);
      }
      // Id 240: (240 - 1) / 50 = 4. The binding is an ImageTextArrowBinding.
      case  LAYOUT_ITEMPRIMESUBSERVICEDETAILS: {
        if ("layout/item_prime_sub_service_details_0".equals(tag)) {
          return new ImageTextArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_sub_service_details is invalid. Received: " + tag);
      }
      // Id 241: (241 - 1) / 50 = 4. The binding class follows the layout: ItemProductNewBinding.
      case  LAYOUT_ITEMPRODUCTNEW: {
        if ("layout/item_product_new_0".equals(tag)) {
          return new ItemProductNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_new is invalid. Received: " + tag);
      }
      // Id 242: (242 - 1) / 50 = 4. The binding class follows the layout:
      // ItemProductNewConstraintBinding.
      case  LAYOUT_ITEMPRODUCTNEWCONSTRAINT: {
        if ("layout/item_product_new_constraint_0".equals(tag)) {
          return new ItemProductNewConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_new_constraint is invalid. Received: " + tag);
      }
      // Id 243: (243 - 1) / 50 = 4. The binding is an ItemReasonBindingImpl.
      case  LAYOUT_ITEMREASON: {
        if ("layout/item_reason_0".equals(tag)) {
          return new ItemReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
      }
      // Id 244: (244 - 1) / 50 = 4. Unlike the other cases in this helper, it checks two tags, one
      // per resource folder, and the two give different binding classes.
      case  LAYOUT_ITEMREMAINDERDAY: {
        if ("layout/item_remainder_day_0".equals(tag)) {
          return new DayCardBinding(component, view);
        }
        // This is the tag of the "layout-ar" variant of the same layout. It builds DayItemBinding
        // instead of DayCardBinding, so the result's class depends on which variant was inflated,
        // and callers must not cast to one class only.
        if ("layout-ar/item_remainder_day_0".equals(tag)) {
          return new DayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remainder_day is invalid. Received: " + tag);
      }
      // Id 245: (245 - 1) / 50 = 4. The binding is an ItemSearchSuggestBindingImpl.
      case  LAYOUT_ITEMSEARCHSUGGEST: {
        if ("layout/item_search_suggest_0".equals(tag)) {
          return new ItemSearchSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggest is invalid. Received: " + tag);
      }
      // Id 246: (246 - 1) / 50 = 4. The result is an ItemSelectCountryFirstTimeBindingImpl.
      case  LAYOUT_ITEMSELECTCOUNTRYFIRSTTIME: {
        if ("layout/item_select_country_first_time_0".equals(tag)) {
          return new ItemSelectCountryFirstTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_country_first_time is invalid. Received: " + tag);
      }
      // Id 247: (247 - 1) / 50 = 4. The binding is a SimpleTextBinding.
      case  LAYOUT_ITEMSELECTEDFILTER: {
        if ("layout/item_selected_filter_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_filter is invalid. Received: " + tag);
      }
      // Id 248: (248 - 1) / 50 = 4. The binding is a LocationAddressBinding.
      case  LAYOUT_ITEMSHEETADDRESS: {
        if ("layout/item_sheet_address_0".equals(tag)) {
          return new LocationAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sheet_address is invalid. Received: " + tag);
      }
      // Id 249: (249 - 1) / 50 = 4. The binding is a SpecificationsItemBindingImpl.
      case  LAYOUT_ITEMSPECIFICATIONS: {
        if ("layout/item_specifications_0".equals(tag)) {
          return new SpecificationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specifications is invalid. Received: " + tag);
      }
      // Id 250 closes this helper: (250 - 1) / 50 = 4. The binding is StoreTabBinding.
      case  LAYOUT_ITEMSTORETAB: {
        if ("layout/item_store_tab_0".equals(tag)) {
          return new StoreTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_tab is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 201 to 250, which getDataBinder does not route here.
    return null;
  }

  /**
   * Builds the binding for local ids 251 to 300 under the same tag rules as the other helpers.
   */
  private ViewDataBinding createBindingLayouts251To300(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 251: (251 - 1) / 50 = 5, the first of this helper. The binding is
      // ItemWalletAdminBindingImpl.
      case  LAYOUT_ITEMWALLETADMIN: {
        if ("layout/item_wallet_admin_0".equals(tag)) {
          return new ItemWalletAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_admin is invalid. Received: " + tag);
      }
      // Id 252: (252 - 1) / 50 = 5. The binding is an ItemWalletOrderBindingImpl.
      case  LAYOUT_ITEMWALLETORDER: {
        if ("layout/item_wallet_order_0".equals(tag)) {
          return new ItemWalletOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_order is invalid. Received: " + tag);
      }
      // Id 253: (253 - 1) / 50 = 5. The binding is DateListBinding, whose name does not follow the
      // layout's.
      case  LAYOUT_ITEMWALLETPARENT: {
        if ("layout/item_wallet_parent_0".equals(tag)) {
          return new DateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_parent is invalid. Received: " + tag);
      }
      // Id 254: (254 - 1) / 50 = 5. The binding is a MethodsBinding.
      case  LAYOUT_KSAPAYWITHLAYOUT: {
        if ("layout/ksa_pay_with_layout_0".equals(tag)) {
          return new MethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ksa_pay_with_layout is invalid. Received: " + tag);
      }
      // Id 255: (255 - 1) / 50 = 5. A matching view yields this case's payment-method item Impl
      // class.
      case  LAYOUT_KSAPAYMENTMETHODITEM: {
        if ("layout/ksa_payment_method_item_0".equals(tag)) {
          return new KsaPaymentMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ksa_payment_method_item is invalid. Received: " + tag);
      }
      // Id 256: (256 - 1) / 50 = 5. A matching view yields this case's payment-method class,
      // separate from the item class of id 255.
      case  LAYOUT_KSASELECTEDMETHODITEM: {
        if ("layout/ksa_selected_method_item_0".equals(tag)) {
          return new KsaPaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ksa_selected_method_item is invalid. Received: " + tag);
      }
      // Id 257: (257 - 1) / 50 = 5. The binding is a LayoutBloodTypeSheetBindingImpl.
      case  LAYOUT_LAYOUTBLOODTYPESHEET: {
        if ("layout/layout_blood_type_sheet_0".equals(tag)) {
          return new LayoutBloodTypeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blood_type_sheet is invalid. Received: " + tag);
      }
      // Id 258: (258 - 1) / 50 = 5. The binding is a BottomSheetBinding.
      case  LAYOUT_LAYOUTCHANGECATEGORYSHEET: {
        if ("layout/layout_change_category_sheet_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_category_sheet is invalid. Received: " + tag);
      }
      // Id 259: (259 - 1) / 50 = 5. The binding is CountriesSheetBinding. The similarly named
      // layout at id 59 builds ConfirmationDialogBinding.
      case  LAYOUT_LAYOUTCHANGECOUNTRYSHEET: {
        if ("layout/layout_change_country_sheet_0".equals(tag)) {
          return new CountriesSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_country_sheet is invalid. Received: " + tag);
      }
      // Id 260: (260 - 1) / 50 = 5. The binding is an EmailFormBinding.
      case  LAYOUT_LAYOUTINPUTEMAILNEW: {
        if ("layout/layout_input_email_new_0".equals(tag)) {
          return new EmailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_email_new is invalid. Received: " + tag);
      }
      // Id 261: (261 - 1) / 50 = 5. The binding is a NameEditBinding.
      case  LAYOUT_LAYOUTINPUTNAMENEW: {
        if ("layout/layout_input_name_new_0".equals(tag)) {
          return new NameEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_name_new is invalid. Received: " + tag);
      }
      // Id 262: (262 - 1) / 50 = 5. The binding is PhoneLoginBindingImpl, for the password-input
      // layout.
      case  LAYOUT_LAYOUTINPUTPASSWORDNEW: {
        if ("layout/layout_input_password_new_0".equals(tag)) {
          return new PhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_password_new is invalid. Received: " + tag);
      }
      // Id 263: (263 - 1) / 50 = 5. The binding is a PhoneInputBinding.
      case  LAYOUT_LAYOUTINPUTPHONEEDITPROFILE: {
        if ("layout/layout_input_phone_edit_profile_0".equals(tag)) {
          return new PhoneInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_phone_edit_profile is invalid. Received: " + tag);
      }
      // Id 264: (264 - 1) / 50 = 5. The binding is LayoutInputPhoneNewBindingImpl, a different
      // class from the PhoneInputBinding of id 263.
      case  LAYOUT_LAYOUTINPUTPHONENEW: {
        if ("layout/layout_input_phone_new_0".equals(tag)) {
          return new LayoutInputPhoneNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_phone_new is invalid. Received: " + tag);
      }
      // Id 265: (265 - 1) / 50 = 5. The binding is a NewPasswordBinding.
      case  LAYOUT_LAYOUTRESETPASSWORDNEW: {
        if ("layout/layout_reset_password_new_0".equals(tag)) {
          return new NewPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reset_password_new is invalid. Received: " + tag);
      }
      // Id 266: (266 - 1) / 50 = 5. The binding is a SideMenuBinding.
      case  LAYOUT_LAYOUTSIDEMENUAUTH: {
        if ("layout/layout_side_menu_auth_0".equals(tag)) {
          return new SideMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_side_menu_auth is invalid. Received: " + tag);
      }
      // Id 267: (267 - 1) / 50 = 5. The binding is an UnAuthSideMenuBinding.
      case  LAYOUT_LAYOUTSIDEMENUUNAUTH: {
        if ("layout/layout_side_menu_unauth_0".equals(tag)) {
          return new UnAuthSideMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_side_menu_unauth is invalid. Received: " + tag);
      }
      // Id 268: (268 - 1) / 50 = 5. The binding is a SheetHeaderBinding.
      case  LAYOUT_LAYOUTSORTSHEET: {
        if ("layout/layout_sort_sheet_0".equals(tag)) {
          return new SheetHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort_sheet is invalid. Received: " + tag);
      }
      // Id 269: (269 - 1) / 50 = 5. The binding is a LocationStatusBinding.
      case  LAYOUT_LOCATIONALERTLAYOUT: {
        if ("layout/location_alert_layout_0".equals(tag)) {
          return new LocationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_alert_layout is invalid. Received: " + tag);
      }
      // Id 270: (270 - 1) / 50 = 5. The result is a LocationDisabledViewLayoutBindingImpl.
      case  LAYOUT_LOCATIONDISABLEDVIEWLAYOUT: {
        if ("layout/location_disabled_view_layout_0".equals(tag)) {
          return new LocationDisabledViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_disabled_view_layout is invalid. Received: " + tag);
      }
      // Id 271: (271 - 1) / 50 = 5. The binding is a MapAddressTextLayoutBindingImpl.
      case  LAYOUT_MAPADDRESSTEXTLAYOUT: {
        if ("layout/map_address_text_layout_0".equals(tag)) {
          return new MapAddressTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_address_text_layout is invalid. Received: " + tag);
      }
      // Id 272: (272 - 1) / 50 = 5. The binding is a MapConfirmBtnLayoutBindingImpl.
      case  LAYOUT_MAPCONFIRMBTNLAYOUT: {
        if ("layout/map_confirm_btn_layout_0".equals(tag)) {
          return new MapConfirmBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_confirm_btn_layout is invalid. Received: " + tag);
      }
      // Id 273: (273 - 1) / 50 = 5. The layout and constant names differ. The binding is
      // PaymentSummaryBinding, while id 314 builds PaymentSummaryBindingImpl.
      case  LAYOUT_MONTHLYBIGSAVEPAYMENTSUMMARYLAYOUT: {
        if ("layout/monthly_seltetor_payment_summary_layout_0".equals(tag)) {
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_seltetor_payment_summary_layout is invalid. Received: " + tag);
      }
      // Id 274: (274 - 1) / 50 = 5. The binding is a MonthlyTimeBinding.
      case  LAYOUT_MONTHLYHEADERLAYOUT: {
        if ("layout/monthly_header_layout_0".equals(tag)) {
          return new MonthlyTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_header_layout is invalid. Received: " + tag);
      }
      // Id 275: (275 - 1) / 50 = 5. The binding is TitleImageBindingImpl, while the vertical
      // layout at id 276 builds TitleImageBinding.
      case  LAYOUT_MONTHLYIMAGETITLEHORIZONTALLAYOUT: {
        if ("layout/monthly_image_title_horizontal_layout_0".equals(tag)) {
          return new TitleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_image_title_horizontal_layout is invalid. Received: " + tag);
      }
      // Id 276: (276 - 1) / 50 = 5. The binding is TitleImageBinding. See id 275.
      case  LAYOUT_MONTHLYIMAGETITLEVERTICALLAYOUT: {
        if ("layout/monthly_image_title_vertical_layout_0".equals(tag)) {
          return new TitleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_image_title_vertical_layout is invalid. Received: " + tag);
      }
      // Id 277: (277 - 1) / 50 = 5. The binding is a NotifiedTextBinding.
      case  LAYOUT_MONTHLYPRICEALERTLAYOUT: {
        if ("layout/monthly_price_alert_layout_0".equals(tag)) {
          return new NotifiedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_price_alert_layout is invalid. Received: " + tag);
      }
      // Id 278: (278 - 1) / 50 = 5. The binding is an UploadItemBinding.
      case  LAYOUT_MONTHLYUPLOADCAPTION: {
        if ("layout/monthly_upload_caption_0".equals(tag)) {
          return new UploadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_upload_caption is invalid. Received: " + tag);
      }
      // Id 279: (279 - 1) / 50 = 5. The binding is a PrescriptionAlertBinding.
      case  LAYOUT_NEEDPRESCRIPTIONLAYOUT: {
        if ("layout/need_prescription_layout_0".equals(tag)) {
          return new PrescriptionAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for need_prescription_layout is invalid. Received: " + tag);
      }
      // Id 280: (280 - 1) / 50 = 5. The binding is a NeedToPayLayoutBindingImpl.
      case  LAYOUT_NEEDTOPAYLAYOUT: {
        if ("layout/need_to_pay_layout_0".equals(tag)) {
          return new NeedToPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for need_to_pay_layout is invalid. Received: " + tag);
      }
      // Id 281: (281 - 1) / 50 = 5. The binding is an AlertBinding.
      case  LAYOUT_NOPHARMACIESLOCATEDLAYOUT: {
        if ("layout/no_pharmacies_located_layout_0".equals(tag)) {
          return new AlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_pharmacies_located_layout is invalid. Received: " + tag);
      }
      // Id 282: (282 - 1) / 50 = 5. The binding is ListItemBinding. The first-item variant at id
      // 96 builds RecentSearchItemBinding.
      case  LAYOUT_NORMALITEMSEARCHCASH: {
        if ("layout/normal_item_search_cash_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_item_search_cash is invalid. Received: " + tag);
      }
      // Id 283: (283 - 1) / 50 = 5. The binding is PrescriptionNoteBinding, whose name does not
      // follow the layout's.
      case  LAYOUT_NOWEMPTYPRODUCTSVIEW: {
        if ("layout/now_empty_products_view_0".equals(tag)) {
          return new PrescriptionNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for now_empty_products_view is invalid. Received: " + tag);
      }
      // Id 284: (284 - 1) / 50 = 5. The result is a NowOrderTrackingCanceledLayoutBindingImpl.
      case  LAYOUT_NOWORDERTRACKINGCANCELEDLAYOUT: {
        if ("layout/now_order_tracking_canceled_layout_0".equals(tag)) {
          return new NowOrderTrackingCanceledLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_order_tracking_canceled_layout is invalid. Received: " + tag);
      }
      // Id 285: (285 - 1) / 50 = 5. The result is a NowOrderTrackingDeliveredLayoutBindingImpl.
      case  LAYOUT_NOWORDERTRACKINGDELIVEREDLAYOUT: {
        if ("layout/now_order_tracking_delivered_layout_0".equals(tag)) {
          return new NowOrderTrackingDeliveredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_order_tracking_delivered_layout is invalid. Received: " + tag);
      }
      // Id 286: (286 - 1) / 50 = 5. The binding is OrderTrackingBinding. Id 359 builds the
      // separate OrderTrackingBindingImpl.
      case  LAYOUT_NOWORDERTRACKINGLAYOUT: {
        if ("layout/now_order_tracking_layout_0".equals(tag)) {
          return new OrderTrackingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for now_order_tracking_layout is invalid. Received: " + tag);
      }
      // Id 287: (287 - 1) / 50 = 5. The binding is OrderTrackedBinding. Id 301 builds
      // OrderTrackedBindingImpl.
      case  LAYOUT_NOWORDERTRACKINGPREPAREDLAYOUT: {
        if ("layout/now_order_tracking_prepared_layout_0".equals(tag)) {
          return new OrderTrackedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for now_order_tracking_prepared_layout is invalid. Received: " + tag);
      }
      // Id 288: (288 - 1) / 50 = 5. The binding is an OrderSearchBindingImpl.
      case  LAYOUT_NOWORDERTRACKINGSEARCHINGLAYOUT: {
        if ("layout/now_order_tracking_searching_layout_0".equals(tag)) {
          return new OrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for now_order_tracking_searching_layout is invalid. Received: " + tag);
      }
      // Id 289: (289 - 1) / 50 = 5. The binding is an OrderCountDownBinding.
      case  LAYOUT_NOWORDERTRACKINGSHIPPEDLAYOUT: {
        if ("layout/now_order_tracking_shipped_layout_0".equals(tag)) {
          return new OrderCountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for now_order_tracking_shipped_layout is invalid. Received: " + tag);
      }
      // Id 290: (290 - 1) / 50 = 5. The binding is an OfferBinding.
      case  LAYOUT_OFFERDETAILSHEADERLISTITEM: {
        if ("layout/offer_details_header_list_item_0".equals(tag)) {
          return new OfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_details_header_list_item is invalid. Received: " + tag);
      }
      // Id 291: (291 - 1) / 50 = 5. The binding is a ShipmentItemsBinding.
      case  LAYOUT_ONETIMEATTACHMENTSLAYOUT: {
        if ("layout/one_time_attachments_layout_0".equals(tag)) {
          return new ShipmentItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for one_time_attachments_layout is invalid. Received: " + tag);
      }
      // Id 292: (292 - 1) / 50 = 5. The result is an OrderDetailsDeliveryOptionLayoutBindingImpl.
      case  LAYOUT_ORDERDETAILSDELIVERYOPTIONLAYOUT: {
        if ("layout/order_details_delivery_option_layout_0".equals(tag)) {
          return new OrderDetailsDeliveryOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_delivery_option_layout is invalid. Received: " + tag);
      }
      // Id 293: (293 - 1) / 50 = 5. The binding is an OrderPlacedBinding.
      case  LAYOUT_ORDERIDVIEW: {
        if ("layout/order_id_view_0".equals(tag)) {
          return new OrderPlacedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_id_view is invalid. Received: " + tag);
      }
      // Id 294: (294 - 1) / 50 = 5. The binding is a PayButtonBinding.
      case  LAYOUT_ORDERINVOICESHIPMENTITEM: {
        if ("layout/order_invoice_shipment_item_0".equals(tag)) {
          return new PayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_invoice_shipment_item is invalid. Received: " + tag);
      }
      // Id 295: (295 - 1) / 50 = 5. The binding is InvoiceShipmentsBinding, for the view layout
      // whose item layout is id 294.
      case  LAYOUT_ORDERINVOICESHIPMENTVIEW: {
        if ("layout/order_invoice_shipment_view_0".equals(tag)) {
          return new InvoiceShipmentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_invoice_shipment_view is invalid. Received: " + tag);
      }
      // Id 296: (296 - 1) / 50 = 5. The binding is a MonthlyUploadBinding.
      case  LAYOUT_ORDERMONTHLYLAYOUT: {
        if ("layout/order_monthly_layout_0".equals(tag)) {
          return new MonthlyUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_monthly_layout is invalid. Received: " + tag);
      }
      // Id 297: (297 - 1) / 50 = 5. The result is an OrderPrescriptionFullLayoutBindingImpl.
      case  LAYOUT_ORDERPRESCRIPTIONFULLLAYOUT: {
        if ("layout/order_prescription_full_layout_0".equals(tag)) {
          return new OrderPrescriptionFullLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_prescription_full_layout is invalid. Received: " + tag);
      }
      // Id 298: (298 - 1) / 50 = 5. The binding is HeaderIncludesBinding, while the full layout at
      // id 297 gets its own Impl class.
      case  LAYOUT_ORDERPRESCRIPTIONLAYOUT: {
        if ("layout/order_prescription_layout_0".equals(tag)) {
          return new HeaderIncludesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_prescription_layout is invalid. Received: " + tag);
      }
      // Id 299: (299 - 1) / 50 = 5. The binding is a CancelledOrderBinding.
      case  LAYOUT_ORDERTRACKINGCANCELEDLAYOUT: {
        if ("layout/order_tracking_canceled_layout_0".equals(tag)) {
          return new CancelledOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_canceled_layout is invalid. Received: " + tag);
      }
      // Id 300 closes this helper: (300 - 1) / 50 = 5. The binding is ExpectedDeliveryBinding.
      case  LAYOUT_ORDERTRACKINGDELIVEREDLAYOUT: {
        if ("layout/order_tracking_delivered_layout_0".equals(tag)) {
          return new ExpectedDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_delivered_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 251 to 300. getDataBinder sends none of those here.
    return null;
  }

  /**
   * Builds the binding for local ids 301 to 350 under the same exact-tag rule.
   */
  private ViewDataBinding createBindingLayouts301To350(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 301: (301 - 1) / 50 = 6, the first of this helper. The binding is
      // OrderTrackedBindingImpl, while id 287 builds OrderTrackedBinding.
      case  LAYOUT_ORDERTRACKINGPREPAREDLAYOUT: {
        if ("layout/order_tracking_prepared_layout_0".equals(tag)) {
          return new OrderTrackedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_prepared_layout is invalid. Received: " + tag);
      }
      // Id 302: (302 - 1) / 50 = 6. The result is an OrderTrackingReceivedLayoutBindingImpl.
      case  LAYOUT_ORDERTRACKINGRECEIVEDLAYOUT: {
        if ("layout/order_tracking_received_layout_0".equals(tag)) {
          return new OrderTrackingReceivedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_received_layout is invalid. Received: " + tag);
      }
      // Id 303: (303 - 1) / 50 = 6. The result is an OrderTrackingShippedLayoutBindingImpl.
      case  LAYOUT_ORDERTRACKINGSHIPPEDLAYOUT: {
        if ("layout/order_tracking_shipped_layout_0".equals(tag)) {
          return new OrderTrackingShippedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_shipped_layout is invalid. Received: " + tag);
      }
      // Id 304: (304 - 1) / 50 = 6. The result is an
      // OrderTrackingStatusContainerLayoutBindingImpl.
      case  LAYOUT_ORDERTRACKINGSTATUSCONTAINERLAYOUT: {
        if ("layout/order_tracking_status_container_layout_0".equals(tag)) {
          return new OrderTrackingStatusContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_status_container_layout is invalid. Received: " + tag);
      }
      // Id 305: (305 - 1) / 50 = 6. The binding is OrderProgressBinding, unlike the Impl class of
      // the plain container at id 304.
      case  LAYOUT_ORDERTRACKINGSTATUSCONTAINERLAYOUTFORNOW: {
        if ("layout/order_tracking_status_container_layout_for_now_0".equals(tag)) {
          return new OrderProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_status_container_layout_for_now is invalid. Received: " + tag);
      }
      // Id 306: (306 - 1) / 50 = 6. A matching view yields this case's upload binding class.
      case  LAYOUT_ORDERWASFATYLAYOUT: {
        if ("layout/order_wasfaty_layout_0".equals(tag)) {
          return new WasfatyUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_wasfaty_layout is invalid. Received: " + tag);
      }
      // Id 307: (307 - 1) / 50 = 6. The binding is a PaymentTypeBindingImpl.
      case  LAYOUT_PAIDBYVIEW: {
        if ("layout/paid_by_view_0".equals(tag)) {
          return new PaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paid_by_view is invalid. Received: " + tag);
      }
      // Id 308: (308 - 1) / 50 = 6. The result is a PayByWalletContainerViewBindingImpl.
      case  LAYOUT_PAYBYWALLETCONTAINERVIEW: {
        if ("layout/pay_by_wallet_container_view_0".equals(tag)) {
          return new PayByWalletContainerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_by_wallet_container_view is invalid. Received: " + tag);
      }
      // Id 309: (309 - 1) / 50 = 6. The binding is PayWithLayoutBindingImpl, separate from the
      // MethodsBinding of id 254.
      case  LAYOUT_PAYWITHLAYOUT: {
        if ("layout/pay_with_layout_0".equals(tag)) {
          return new PayWithLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_with_layout is invalid. Received: " + tag);
      }
      // Id 310: (310 - 1) / 50 = 6. The binding is a PaymentBrandItemBindingImpl.
      case  LAYOUT_PAYMENTBRANDITEM: {
        if ("layout/payment_brand_item_0".equals(tag)) {
          return new PaymentBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_brand_item is invalid. Received: " + tag);
      }
      // Id 311: (311 - 1) / 50 = 6. The binding is a PaymentMethodsBinding.
      case  LAYOUT_PAYMENTBRANDSVIEW: {
        if ("layout/payment_brands_view_0".equals(tag)) {
          return new PaymentMethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_brands_view is invalid. Received: " + tag);
      }
      // Id 312: (312 - 1) / 50 = 6. The binding is a PaymentMethodItemBinding.
      case  LAYOUT_PAYMENTMETHODITEM: {
        if ("layout/payment_method_item_0".equals(tag)) {
          return new PaymentMethodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
      }
      // Id 313: (313 - 1) / 50 = 6. The binding is a KeyValueBinding.
      case  LAYOUT_PAYMENTSUMMARYITEMLAYOUT: {
        if ("layout/payment_summary_item_layout_0".equals(tag)) {
          return new KeyValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_summary_item_layout is invalid. Received: " + tag);
      }
      // Id 314: (314 - 1) / 50 = 6. The binding is PaymentSummaryBindingImpl. Id 273 builds
      // PaymentSummaryBinding.
      case  LAYOUT_PAYMENTSUMMARYLAYOUT: {
        if ("layout/payment_summary_layout_0".equals(tag)) {
          return new PaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_summary_layout is invalid. Received: " + tag);
      }
      // Id 315: (315 - 1) / 50 = 6. The binding is a PlusOrderTrackingLayoutBindingImpl.
      case  LAYOUT_PLUSORDERTRACKINGLAYOUT: {
        if ("layout/plus_order_tracking_layout_0".equals(tag)) {
          return new PlusOrderTrackingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plus_order_tracking_layout is invalid. Received: " + tag);
      }
      // Id 316: (316 - 1) / 50 = 6. The binding is a PointsBinding.
      case  LAYOUT_POINTSNUMBERLAYOUT: {
        if ("layout/points_number_layout_0".equals(tag)) {
          return new PointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for points_number_layout is invalid. Received: " + tag);
      }
      // Id 317: (317 - 1) / 50 = 6. The result is a PrescriptionAndMonthlyOrdersLayoutBindingImpl.
      case  LAYOUT_PRESCRIPTIONANDMONTHLYORDERSLAYOUT: {
        if ("layout/prescription_and_monthly_orders_layout_0".equals(tag)) {
          return new PrescriptionAndMonthlyOrdersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_and_monthly_orders_layout is invalid. Received: " + tag);
      }
      // Id 318: (318 - 1) / 50 = 6. A matching view yields this case's orders-layout Impl class.
      case  LAYOUT_PRESCRIPTIONANDWASFATYORDERSLAYOUT: {
        if ("layout/prescription_and_wasfaty_orders_layout_0".equals(tag)) {
          return new PrescriptionAndWasfatyOrdersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_and_wasfaty_orders_layout is invalid. Received: " + tag);
      }
      // Id 319: (319 - 1) / 50 = 6. The binding is a PrescriptionItemBinding.
      case  LAYOUT_PRESCRIPTIONIMAGETITLEHORIZONTALLAYOUT: {
        if ("layout/prescription_image_title_horizontal_layout_0".equals(tag)) {
          return new PrescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_image_title_horizontal_layout is invalid. Received: " + tag);
      }
      // Id 320: (320 - 1) / 50 = 6. The binding is TitleBindingImpl. Id 370 builds the separate
      // TitleBinding.
      case  LAYOUT_PRESCRIPTIONIMAGETITLEVERTICALLAYOUT: {
        if ("layout/prescription_image_title_vertical_layout_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_image_title_vertical_layout is invalid. Received: " + tag);
      }
      // Id 321: (321 - 1) / 50 = 6. The binding is UploadCaptionBinding, while id 372 builds
      // UploadCaptionBindingImpl.
      case  LAYOUT_PRESCRIPTIONUPLOADCAPTION: {
        if ("layout/prescription_upload_caption_0".equals(tag)) {
          return new UploadCaptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_upload_caption is invalid. Received: " + tag);
      }
      // Id 322: (322 - 1) / 50 = 6. A matching view yields this case's monthly-orders Impl class.
      case  LAYOUT_PRESCRIPTIONWASFATYMONTHLYORDERSLAYOUT: {
        if ("layout/prescription_wasfaty_monthly_orders_layout_0".equals(tag)) {
          return new PrescriptionWasfatyMonthlyOrdersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_wasfaty_monthly_orders_layout is invalid. Received: " + tag);
      }
      // Id 323: (323 - 1) / 50 = 6. The result is a PrimeOrderRecyclerItemBindingImpl.
      case  LAYOUT_PRIMEORDERRECYCLERITEM: {
        if ("layout/prime_order_recycler_item_0".equals(tag)) {
          return new PrimeOrderRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prime_order_recycler_item is invalid. Received: " + tag);
      }
      // Id 324: (324 - 1) / 50 = 6. The binding is a CartProductValidationBinding.
      case  LAYOUT_PRODUCTITEMVALIDATIONLAYOUT: {
        if ("layout/product_item_validation_layout_0".equals(tag)) {
          return new CartProductValidationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_validation_layout is invalid. Received: " + tag);
      }
      // Id 325: (325 - 1) / 50 = 6. The binding is an AccountListBinding.
      case  LAYOUT_PROFILEACCOUNTLAYOUT: {
        if ("layout/profile_account_layout_0".equals(tag)) {
          return new AccountListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_account_layout is invalid. Received: " + tag);
      }
      // Id 326: (326 - 1) / 50 = 6. The binding is WalletItemBinding, whose name does not follow
      // the layout's.
      case  LAYOUT_PROFILEITEMDATA: {
        if ("layout/profile_item_data_0".equals(tag)) {
          return new WalletItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item_data is invalid. Received: " + tag);
      }
      // Id 327: (327 - 1) / 50 = 6. The binding is TitleOnlyBindingImpl. Id 351 builds
      // TitleOnlyBinding.
      case  LAYOUT_PROFILEITEMTITLE: {
        if ("layout/profile_item_title_0".equals(tag)) {
          return new TitleOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item_title is invalid. Received: " + tag);
      }
      // Id 328: (328 - 1) / 50 = 6. The binding is a SaveProgressBinding.
      case  LAYOUT_PROGRESSCOUNTLAYOUT: {
        if ("layout/progress_count_layout_0".equals(tag)) {
          return new SaveProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_count_layout is invalid. Received: " + tag);
      }
      // Id 329: (329 - 1) / 50 = 6. The result is a RateExperienceDataContainerBindingImpl.
      case  LAYOUT_RATEEXPERIENCEDATACONTAINER: {
        if ("layout/rate_experience_data_container_0".equals(tag)) {
          return new RateExperienceDataContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_experience_data_container is invalid. Received: " + tag);
      }
      // Id 330: (330 - 1) / 50 = 6. The binding is a MinOrderBinding.
      case  LAYOUT_REACHEDMINIMUMORDERLAYOUT: {
        if ("layout/reached_minimum_order_layout_0".equals(tag)) {
          return new MinOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reached_minimum_order_layout is invalid. Received: " + tag);
      }
      // Id 331: (331 - 1) / 50 = 6. The binding is a RefundReorderBinding.
      case  LAYOUT_REFUNDVIEW: {
        if ("layout/refund_view_0".equals(tag)) {
          return new RefundReorderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_view is invalid. Received: " + tag);
      }
      // Id 332: (332 - 1) / 50 = 6. The binding is a DaysDialogBinding.
      case  LAYOUT_REMINDERSDAYSINPUTSHEET: {
        if ("layout/reminders_days_input_sheet_0".equals(tag)) {
          return new DaysDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reminders_days_input_sheet is invalid. Received: " + tag);
      }
      // Id 333: (333 - 1) / 50 = 6. The binding is a RemovedItemsBindingImpl.
      case  LAYOUT_REMOVEDITEMSWAFFARPLUS: {
        if ("layout/removed_items_waffar_plus_0".equals(tag)) {
          return new RemovedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for removed_items_waffar_plus is invalid. Received: " + tag);
      }
      // Id 334: (334 - 1) / 50 = 6. The binding is a DayPickerSheetBinding.
      case  LAYOUT_REPEATTYPESREMINDERSHEET: {
        if ("layout/repeat_types_reminder_sheet_0".equals(tag)) {
          return new DayPickerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for repeat_types_reminder_sheet is invalid. Received: " + tag);
      }
      // Id 335: (335 - 1) / 50 = 6. The binding class follows the layout: SavedCardItemBinding.
      case  LAYOUT_SAVEDCARDITEM: {
        if ("layout/saved_card_item_0".equals(tag)) {
          return new SavedCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_card_item is invalid. Received: " + tag);
      }
      // Id 336: (336 - 1) / 50 = 6. The binding is ProviderCardBinding, a different class from the
      // SavedCardItemBinding of id 335.
      case  LAYOUT_SAVEDCARDRECYCLERITEM: {
        if ("layout/saved_card_recycler_item_0".equals(tag)) {
          return new ProviderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_card_recycler_item is invalid. Received: " + tag);
      }
      // Id 337: (337 - 1) / 50 = 6. The result is a SavedInsuranceCardsRecyclerLayoutBindingImpl.
      case  LAYOUT_SAVEDINSURANCECARDSRECYCLERLAYOUT: {
        if ("layout/saved_insurance_cards_recycler_layout_0".equals(tag)) {
          return new SavedInsuranceCardsRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_insurance_cards_recycler_layout is invalid. Received: " + tag);
      }
      // Id 338: (338 - 1) / 50 = 6. The binding is a SavedWithSelteTorBinding.
      case  LAYOUT_SAVEDWITHBIGSAVELAYOUT: {
        if ("layout/saved_with_big_save_layout_0".equals(tag)) {
          return new SavedWithSelteTorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_with_big_save_layout is invalid. Received: " + tag);
      }
      // Id 339: (339 - 1) / 50 = 6. The binding is a CameraPlaceholderBinding.
      case  LAYOUT_SCANPICFIRSTITEM: {
        if ("layout/scan_pic_first_item_0".equals(tag)) {
          return new CameraPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_pic_first_item is invalid. Received: " + tag);
      }
      // Id 340: (340 - 1) / 50 = 6. The binding is ScannedImageBindingImpl. Id 226 builds
      // ScannedImageBinding.
      case  LAYOUT_SCANPICITEM: {
        if ("layout/scan_pic_item_0".equals(tag)) {
          return new ScannedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_pic_item is invalid. Received: " + tag);
      }
      // Id 341: (341 - 1) / 50 = 6. The binding is a HomeActionBinding.
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new HomeActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      // Id 342: (342 - 1) / 50 = 6. The binding is ShipmentMethodsBinding, whose name does not
      // follow the layout's.
      case  LAYOUT_SELECTPAYMENTMETHODSHEETDIALOG: {
        if ("layout/select_payment_method_sheet_dialog_0".equals(tag)) {
          return new ShipmentMethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_payment_method_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 343: (343 - 1) / 50 = 6. The binding is a SavedInsuranceCardsBinding.
      case  LAYOUT_SELECTSAVEDINSURANCECARDLAYOUT: {
        if ("layout/select_saved_insurance_card_layout_0".equals(tag)) {
          return new SavedInsuranceCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_saved_insurance_card_layout is invalid. Received: " + tag);
      }
      // Id 344: (344 - 1) / 50 = 6. The binding is a SelectedDatesBindingImpl.
      case  LAYOUT_SELECTEDDATES: {
        if ("layout/selected_dates_0".equals(tag)) {
          return new SelectedDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_dates is invalid. Received: " + tag);
      }
      // Id 345: (345 - 1) / 50 = 6. The binding is an AddTimeBinding.
      case  LAYOUT_SELECTEDDATESFIRSTITEM: {
        if ("layout/selected_dates_first_item_0".equals(tag)) {
          return new AddTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_dates_first_item is invalid. Received: " + tag);
      }
      // Id 346: (346 - 1) / 50 = 6. The binding is a TakeOnDateBindingImpl.
      case  LAYOUT_SELECTEDDATESTAKEON: {
        if ("layout/selected_dates_take_on_0".equals(tag)) {
          return new TakeOnDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_dates_take_on is invalid. Received: " + tag);
      }
      // Id 347: (347 - 1) / 50 = 6. The result is a ShareYourExperienceLayoutViewBindingImpl.
      case  LAYOUT_SHAREYOUREXPERIENCELAYOUTVIEW: {
        if ("layout/share_your_experience_layout_view_0".equals(tag)) {
          return new ShareYourExperienceLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_your_experience_layout_view is invalid. Received: " + tag);
      }
      // Id 348: (348 - 1) / 50 = 6. The binding is a ShimmerCategoriesBinding.
      case  LAYOUT_SHIMMERHOMECATEGORIES: {
        if ("layout/shimmer_home_categories_0".equals(tag)) {
          return new ShimmerCategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_home_categories is invalid. Received: " + tag);
      }
      // Id 349: (349 - 1) / 50 = 6. The result is a ShimmerHomeCategoriesItemBindingImpl.
      case  LAYOUT_SHIMMERHOMECATEGORIESITEM: {
        if ("layout/shimmer_home_categories_item_0".equals(tag)) {
          return new ShimmerHomeCategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_home_categories_item is invalid. Received: " + tag);
      }
      // Id 350 closes this helper: (350 - 1) / 50 = 6. The binding is ShimmerOffersBinding.
      case  LAYOUT_SHIMMERHOMEOFFERS: {
        if ("layout/shimmer_home_offers_0".equals(tag)) {
          return new ShimmerOffersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_home_offers is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 301 to 350, which getDataBinder does not route here.
    return null;
  }

  /**
   * Layout id for a root tag "layout/<name>_0" or "layout-<qualifier>/<name>_0", or 0 when the
   * layout is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // The slash ends the folder part. For "layout/item_blog_0" it sits at index 6. A null tag
    // becomes -1, so the next test rejects it without dereferencing.
    int slash = tag == null ? -1 : tag.indexOf('/');
    // Three cases return 0: no slash; a folder that is neither "layout" nor "layout-" plus a
    // qualifier; or a name without the "_0" root suffix. For example "layout/item_blog_1" and
    // "menu/x_0" both return 0.
    if (slash < 0 || !(tag.startsWith("layout/") || tag.startsWith("layout-")) || !tag.endsWith("_0")) {
      // 0 means "not a layout of this mapper", which is the same value the lookup table gives for
      // a missing key.
      return 0;
    }
    // The R.layout id is found by reflection on the field name, so it does not need to pass
    // through the lookup table.
    try {
      // This cuts out the text between the slash and the trailing "_0".
      // "layout-ar/item_remainder_day_0" has its slash at 9 and length 30, so substring(10, 28) is
      // "item_remainder_day". getInt(null) reads the static field.
      int id = R.layout.class.getField(tag.substring(slash + 1, tag.length() - 2)).getInt(null);
      // An R.layout field that exists but has no entry in the table gets 0 from the lookup, so the
      // method returns 0 for it too.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching R.layout field raises NoSuchFieldException, and an inaccessible
      // field raises IllegalAccessException. Both are ReflectiveOperationException, so either ends
      // as 0.
      return 0;
    }
  }

  /** This module's layouts declare no binding variables, so only the library's "_all" (id 0) has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    // A nonzero id gives null. This mapper defines no binding variable names of its own.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Each call builds a new one-element list holding a fresh base-adapters mapper, so callers may
   * keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the local id, requires a root tag, and hands off to the helper for that id's block of
   * 50. It returns null when layoutId is unknown, and IllegalArgumentException from a helper
   * passes through when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not among the 373 keys gets SparseIntArray's default 0, so the method
    // skips to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The helpers compare this tag to the exact root tag of the layout. That check tells apart
      // views inflated from different layouts or resource variants.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a variant, so this fails loudly rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 picks the block. Id 1 gives 0, id 50 gives (50 - 1) / 50 = 0, id 51
      // gives 1, and id 373 gives (373 - 1) / 50 = 7. Subtracting 1 first keeps each multiple of
      // 50 in the lower block.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50.
        case 0: {
          return createBindingLayouts1To50(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return createBindingLayouts51To100(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150.
        case 2: {
          return createBindingLayouts101To150(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200.
        case 3: {
          return createBindingLayouts151To200(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 250, including the id 244 case that accepts two tags.
        case 4: {
          return createBindingLayouts201To250(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers ids 251 to 300.
        case 5: {
          return createBindingLayouts251To300(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers ids 301 to 350.
        case 6: {
          return createBindingLayouts301To350(component, view, localizedLayoutId, tag);
        }
        // Block 7 covers ids 351 to 373. An id above 400 would give 8 and match no case.
        case 7: {
          return createBindingLayouts351To373(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached when layoutId has no entry in the table.
    return null;
  }

  /**
   * This is the overload for a binding built from several root views. It checks the arguments and
   * the first view's tag, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any view is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // An id not in the table gives 0, and the method returns null, as the single-view overload
    // does.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. A missing tag throws with the same message as the
    // single-view path.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // After the checks no case builds a binding from a views array, so the result here is null for
    // every id in the table.
    return null;
  }

  /**
   * Builds the binding for local ids 351 to 373, the short last block of 23 ids. It is declared
   * after getDataBinder, which makes no difference to the calls.
   */
  private ViewDataBinding createBindingLayouts351To373(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 351: (351 - 1) / 50 = 7, the first of this helper. The binding is TitleOnlyBinding,
      // while id 327 builds TitleOnlyBindingImpl.
      case  LAYOUT_SHIMMERHOMEOFFERSITEM: {
        if ("layout/shimmer_home_offers_item_0".equals(tag)) {
          return new TitleOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_home_offers_item is invalid. Received: " + tag);
      }
      // Id 352: (352 - 1) / 50 = 7. The binding is a HelpButtonBinding.
      case  LAYOUT_STOREORDERHELPLAYOUT: {
        if ("layout/store_order_help_layout_0".equals(tag)) {
          return new HelpButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_order_help_layout is invalid. Received: " + tag);
      }
      // Id 353: (353 - 1) / 50 = 7. The binding is SupportBindingImpl, for the container layout.
      case  LAYOUT_SUPPORTCONTAINERLAYOUT: {
        if ("layout/support_container_layout_0".equals(tag)) {
          return new SupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_container_layout is invalid. Received: " + tag);
      }
      // Id 354: (354 - 1) / 50 = 7. The binding is SupportBinding, a different class from the
      // SupportBindingImpl of id 353.
      case  LAYOUT_SUPPORTLAYOUT: {
        if ("layout/support_layout_0".equals(tag)) {
          return new SupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for support_layout is invalid. Received: " + tag);
      }
      // Id 355: (355 - 1) / 50 = 7. The binding is an OrdersHeaderBinding.
      case  LAYOUT_TOGGLETOOLBARLAYOUT: {
        if ("layout/toggle_toolbar_layout_0".equals(tag)) {
          return new OrdersHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_toolbar_layout is invalid. Received: " + tag);
      }
      // Id 356: (356 - 1) / 50 = 7. The binding is a PrescriptionScanBinding.
      case  LAYOUT_UPLOADIMAGESVIEWLAYOUT: {
        if ("layout/upload_images_view_layout_0".equals(tag)) {
          return new PrescriptionScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_images_view_layout is invalid. Received: " + tag);
      }
      // Id 357: (357 - 1) / 50 = 7. The binding is UploadPrescriptionLayoutBindingImpl. Id 146
      // builds UploadPrescriptionBinding.
      case  LAYOUT_UPLOADPRESCRIPTIONLAYOUT: {
        if ("layout/upload_prescription_layout_0".equals(tag)) {
          return new UploadPrescriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_prescription_layout is invalid. Received: " + tag);
      }
      // Id 358: (358 - 1) / 50 = 7. The binding is ContinueScreenBinding, whose name does not
      // follow the layout's.
      case  LAYOUT_WAFFAREMPTYPRODUCTSVIEW: {
        if ("layout/waffar_empty_products_view_0".equals(tag)) {
          return new ContinueScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_empty_products_view is invalid. Received: " + tag);
      }
      // Id 359: (359 - 1) / 50 = 7. The binding is OrderTrackingBindingImpl. Id 286 builds
      // OrderTrackingBinding.
      case  LAYOUT_WAFFARORDERTRACKINGLAYOUT: {
        if ("layout/waffar_order_tracking_layout_0".equals(tag)) {
          return new OrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_order_tracking_layout is invalid. Received: " + tag);
      }
      // Id 360: (360 - 1) / 50 = 7. The binding is OrderSheetBinding, while the similar
      // empty-products layout at id 358 builds ContinueScreenBinding.
      case  LAYOUT_WAFFARPLUSEMPTYPRODUCTSVIEW: {
        if ("layout/waffar_plus_empty_products_view_0".equals(tag)) {
          return new OrderSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_plus_empty_products_view is invalid. Received: " + tag);
      }
      // Id 361: (361 - 1) / 50 = 7. The binding is a PelreVoOrderItemBinding.
      case  LAYOUT_WAFFARPLUSITEMORDERPRODUCT: {
        if ("layout/waffar_plus_item_order_product_0".equals(tag)) {
          return new PelreVoOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_plus_item_order_product is invalid. Received: " + tag);
      }
      // Id 362: (362 - 1) / 50 = 7. The binding is a CustomItemBinding.
      case  LAYOUT_WAFFARPLUSITEMPRODUCTSEARCH: {
        if ("layout/waffar_plus_item_product_search_0".equals(tag)) {
          return new CustomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_plus_item_product_search is invalid. Received: " + tag);
      }
      // Id 363: (363 - 1) / 50 = 7. The binding is a PelreVoOrderHistoryItemBindingImpl.
      case  LAYOUT_WAFFARPLUSORDERHISTORYITEM: {
        if ("layout/waffar_plus_order_history_item_0".equals(tag)) {
          return new PelreVoOrderHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_plus_order_history_item is invalid. Received: " + tag);
      }
      // Id 364: (364 - 1) / 50 = 7. The binding is PelreVoCustomItemBinding, separate from the
      // PelreVoOrderItemBinding of id 361.
      case  LAYOUT_WAFFARPLUSORDERITEM: {
        if ("layout/waffar_plus_order_item_0".equals(tag)) {
          return new PelreVoCustomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_plus_order_item is invalid. Received: " + tag);
      }
      // Id 365: (365 - 1) / 50 = 7. The binding is a ProductImageBinding.
      case  LAYOUT_WAFFARPLUSREMOVEDITEMORDERPRODUCT: {
        if ("layout/waffar_plus_removed_item_order_product_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_plus_removed_item_order_product is invalid. Received: " + tag);
      }
      // Id 366: (366 - 1) / 50 = 7. The binding is a SheetBindingImpl.
      case  LAYOUT_WAFFARPLUSSHEETOFFLINEREDEEM: {
        if ("layout/waffar_plus_sheet_offline_redeem_0".equals(tag)) {
          return new SheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for waffar_plus_sheet_offline_redeem is invalid. Received: " + tag);
      }
      // Id 367: (367 - 1) / 50 = 7. The binding is WalletBinding. Id 29 builds WalletBindingImpl.
      case  LAYOUT_WALLETSTATUSLAYOUT: {
        if ("layout/wallet_status_layout_0".equals(tag)) {
          return new WalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_status_layout is invalid. Received: " + tag);
      }
      // Id 368: (368 - 1) / 50 = 7. A matching view yields this case's icon binding class.
      case  LAYOUT_WASFATYIMAGELISTITEM: {
        if ("layout/wasfaty_image_list_item_0".equals(tag)) {
          return new WasfatyIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wasfaty_image_list_item is invalid. Received: " + tag);
      }
      // Id 369: (369 - 1) / 50 = 7. The binding is a TitleGuidelineBinding.
      case  LAYOUT_WASFATYIMAGETITLEHORIZONTALLAYOUT: {
        if ("layout/wasfaty_image_title_horizontal_layout_0".equals(tag)) {
          return new TitleGuidelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wasfaty_image_title_horizontal_layout is invalid. Received: " + tag);
      }
      // Id 370: (370 - 1) / 50 = 7. The binding is TitleBinding, while id 320 builds
      // TitleBindingImpl.
      case  LAYOUT_WASFATYIMAGETITLEVERTICALLAYOUT: {
        if ("layout/wasfaty_image_title_vertical_layout_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wasfaty_image_title_vertical_layout is invalid. Received: " + tag);
      }
      // Id 371: (371 - 1) / 50 = 7. A matching view yields this case's info-container Impl class.
      case  LAYOUT_WASFATYINFOCONTAINER: {
        if ("layout/wasfaty_info_container_0".equals(tag)) {
          return new WasfatyInfoContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wasfaty_info_container is invalid. Received: " + tag);
      }
      // Id 372: (372 - 1) / 50 = 7. The binding is UploadCaptionBindingImpl. Id 321 builds
      // UploadCaptionBinding.
      case  LAYOUT_WASFATYUPLOADCAPTION: {
        if ("layout/wasfaty_upload_caption_0".equals(tag)) {
          return new UploadCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wasfaty_upload_caption is invalid. Received: " + tag);
      }
      // Id 373 is the highest local id: (373 - 1) / 50 = 7. The binding is WebPageBinding.
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/web_view_fragment_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 351 to 373. getDataBinder routes none of those here.
    return null;
  }
}
