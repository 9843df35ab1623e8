/*
 * Translates Android layout resource ids and root-view tag strings into the concrete data binding
 * classes for 157 layouts, and numeric binding-variable ids into their names. A call to
 * getDataBinder first turns the R.layout id into a dense local index from 1 to 157 through
 * INTERNAL_LAYOUT_ID_LOOKUP and rejects a view with no tag. It then divides the index into groups
 * of fifty to pick one of four switch blocks: two are inline and two sit in getBindingPartTwo and
 * getBindingPartThree. Inside each case the root view's tag must equal one expected string before
 * the binding is built, and LayoutKeys holds those same strings for the tag-to-layout lookup done
 * by getLayoutId. All tables are static fields filled once by static initializers and only read
 * afterwards, so instances carry no state of their own.
 */
package com.elnevik.storefrontapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.makane.pizzasqrd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityAppBinding;
import app.databinding.ActivityStartBinding2;
import app.databinding.AddressSelectionBinding;
import app.databinding.FragmentAddEditAddressBinding;
import app.databinding.FragmentLoginByPhoneNumberBinding;
import app.databinding.FragmentPaymentMethodsBinding;
import app.databinding.FragmentStandardCartBinding;
import app.databinding.FragmentVariantsDialogBinding;
import app.databinding.NavHeaderBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.ProductItemBinding;
import app.databinding.OptionItemBinding;
import app.databinding.CouponCodeBinding;
import app.databinding.FragmentDeliveryMethodBinding;
import app.databinding.FragmentAddPaymentInvisibleBinding;
import app.databinding.FragmentMyAddressesBinding;
import app.databinding.FragmentPickAddressBinding;
import app.databinding.FragmentStandardCartDetailsBinding;
import app.databinding.FragmentVerifyVerificationCodeBinding2;
import app.databinding.NoItemsViewBinding2;
import app.databinding.ProductStandardBinding2;
import app.databinding.VariantCustomFieldItemBinding;
import app.databinding.ViewItemShippingRatesBinding;
import app.databinding.ViewProductCustomFieldsDropdownBinding;
import app.databinding.ViewVariantItemBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.FragmentBasketBinding;
import app.databinding.FragmentMyProfileFlatBinding;
import app.databinding.FragmentPickPlaceBinding;
import app.databinding.FragmentStandardCheckoutBinding;
import app.databinding.FragmentWorkingHoursBinding;
import app.databinding.NoNotificationLayoutBinding;
import app.databinding.RelevantBranchesItemBinding;
import app.databinding.ViewCustomFieldLayoutBinding;
import app.databinding.ViewItemStandardAddressCheckoutBinding;
import app.databinding.ViewProductCustomFieldsEdittextBinding;
import app.databinding.WorkingHourListItemBinding;
import app.databinding.FragmentEditProfileFlatBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.EditProfileBinding;
import app.databinding.SaveButtonBinding;
import app.databinding.FormBinding;
import app.databinding.ProductListBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ShimmerCardPlaceholderBinding;
import app.databinding.ViewDeliverySummaryLayoutBinding;
import app.databinding.ViewItemStandardCheckoutBinding;
import app.databinding.ViewProductCustomFieldsMinMaxBinding;
import app.databinding.FragmentEditProfileStandardBinding;
import app.databinding.BaseToolbarBinding;
import app.databinding.FragmentCartBinding;
import app.databinding.FragmentNotificationDetailsBinding;
import app.databinding.FragmentPlaceOrderNoteBinding;
import app.databinding.FragmentStandardDeliveryAddressBinding;
import app.databinding.FullScreenProgressBinding;
import app.databinding.NoSavedAddressesBinding;
import app.databinding.ShimmerGridCardBinding;
import app.databinding.ViewEmptyLayoutBinding;
import app.databinding.DeliveryMethodBinding2;
import app.databinding.RadioOptionBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.SectionHeaderBindingImpl;
import app.databinding.FragmentCategoriesStandardFragmentBinding;
import app.databinding.FragmentNotificationsBinding;
import app.databinding.FragmentPlaceOrderNoteStandardBinding;
import app.databinding.FragmentStandardDeliveryMethodBinding;
import app.databinding.HomeStadardGridItemBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.ShimmerTabPlaceholderBinding;
import app.databinding.CartItemBinding;
import app.databinding.ShippingOptionBinding;
import app.databinding.CustomFieldItemBinding;
import app.databinding.FillDataBinding;
import app.databinding.BottomSheetMenuBranchesBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentOpeningTimesBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.FragmentStandardLoggedInUserDeliveryMethodBinding;
import app.databinding.HomeStandardFeaturedCollectionItemBinding;
import app.databinding.OpeningTimesListItemBinding;
import app.databinding.StandardBaseToolbarBinding;
import app.databinding.ViewItemCartChangedProductsBinding;
import app.databinding.ViewNoOrdersFoundLayoutBinding;
import app.databinding.ViewProductCustomOptionBinding;
import app.databinding.FragmentForgetPasswordBinding;
import app.databinding.BottomSheetMenuLanguagesBinding2;
import app.databinding.FragmentCheckoutBinding2;
import app.databinding.FragmentOptionDialogBinding;
import app.databinding.FragmentSelectCountryBinding;
import app.databinding.FragmentStandardPaymentMethodsBinding;
import app.databinding.HomeStandardTabItemBinding2;
import app.databinding.OrderTrackingDeliveryMethodDetailsSectionBinding;
import app.databinding.StandardHomeToolbarBinding;
import app.databinding.IssueItemBinding;
import app.databinding.OrderNoteBinding;
import app.databinding.VariantFieldBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.BottomSheetPrileViaBinding;
import app.databinding.FragmentCheckoutContactDetailsBinding;
import app.databinding.FragmentOrderCustomFieldsBottomSheetBinding;
import app.databinding.ValidatedInputBinding;
import app.databinding.CartItemBinding2;
import app.databinding.DeliveryPaymentBinding;
import app.databinding.RequiredTextLayoutBinding;
import app.databinding.DeliveryMethodItemBinding2;
import app.databinding.ViewPaymentItemBinding;
import app.databinding.ViewPromotionsLayoutBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.BranchItemViewBinding;
import app.databinding.FragmentOrderDetailsBinding;
import app.databinding.FragmentSelectCybeFenPaymentMethodBinding;
import app.databinding.ExpandableStatusItemBinding;
import app.databinding.ValidatedInputAltBinding;
import app.databinding.AdsBannerBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.StateViewBinding;
import app.databinding.ViewItemOrderHistoryBinding;
import app.databinding.ViewPaymentItemOptionBinding;
import app.databinding.ViewSeparatorCustomFieldsBinding;
import app.databinding.FragmentContactUsBinding2;
import app.databinding.FragmentHomeContentBinding2;
import app.databinding.ChildCollectionsItemViewBinding;
import app.databinding.FragmentOrderTrackingBinding;
import app.databinding.FragmentShippingRatesBinding;
import app.databinding.FragmentStandardSignUpBinding;
import app.databinding.LoaderRowBinding;
import app.databinding.DeliveryAddressBinding;
import app.databinding.DividerItemBinding;
import app.databinding.PurchaseItemBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.PlaceListItemBinding;
import app.databinding.ViewStandardAddressBinding;
import app.databinding.FragmentCustomFieldsBinding;
import app.databinding.FragmentHomeStandredBinding;
import app.databinding.OrdersHistoryBinding;
import app.databinding.FragmentSideMenuBinding;
import app.databinding.FragmentStaticPageBinding;
import app.databinding.MultiCurrencyBottomSheetFragmentBinding;
import app.databinding.OrderTrackingStatusSectionBinding;
import app.databinding.TextWithBackBtnElevationToolbarBinding;
import app.databinding.ViewItemPartnersBinding;
import app.databinding.ViewPlusMinusLayoutBinding;
import app.databinding.CountryItemBinding2;
import app.databinding.ViewStandardCartBadgeBinding;
import app.databinding.FragmentDeleteAddressBottomSheetBinding;
import app.databinding.FragmentLoginByEmailBinding2;
import app.databinding.FragmentPartnersBinding;
import app.databinding.FragmentSplashBinding;
import app.databinding.FragmentUserProfileBinding;
import app.databinding.CybeFenPaymentMethodItemBinding;
import app.databinding.ParentCollectionsItemViewBinding;
import app.databinding.TextWithBackBtnToolbarBinding;
import app.databinding.ViewItemProductOrderTrackingBinding;
import app.databinding.EditTextFieldBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.BasketTotalBinding;
import app.databinding.LocationBinding;

/**
 * The methods return null or 0 rather than throwing for layouts that are not in the tables, so a
 * caller must check the result. A thrown exception always means the layout is known here but its
 * root view carries no tag or an unexpected one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get yields 0 for a key it does not hold, and
   * getDataBinder reads any value that is not above 0 as an unknown layout. A constant of 0 would
   * therefore make its layout unreachable. Index 1 falls in group (1 - 1) / 50 = 0, the first
   * inline switch.
   */
  private static final int LAYOUT_ACTIVITYAPP = 1;

  private static final int LAYOUT_ACTIVITYSTART = 2;

  /**
   * Each constant is used twice: once as a value in the static lookup block and once as a case
   * label in one switch. Its numeric value alone decides which switch must hold that case, so
   * renumbering a constant can move its layout into a different group.
   */
  private static final int LAYOUT_ADDRESSITEM = 3;

  private static final int LAYOUT_BASETOOLBAR = 4;

  private static final int LAYOUT_BOTTOMSHEETINFO = 5;

  private static final int LAYOUT_BOTTOMSHEETMENUBRANCHES = 6;

  private static final int LAYOUT_BOTTOMSHEETMENULANGUAGES = 7;

  private static final int LAYOUT_BOTTOMSHEETTRACKPRODUCTSCHANGES = 8;

  private static final int LAYOUT_BRANCHITEMVIEW = 9;

  private static final int LAYOUT_CHILDCOLLECTIONSITEMVIEW = 10;

  private static final int LAYOUT_COUNTRYITEM = 11;

  private static final int LAYOUT_CURRENCYITEMVIEW = 12;

  private static final int LAYOUT_FRAGMENTADDEDITADDRESS = 13;

  private static final int LAYOUT_FRAGMENTADDPAYMENTINVISIBLE = 14;

  private static final int LAYOUT_FRAGMENTBASKET = 15;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLOGOUT = 16;

  private static final int LAYOUT_FRAGMENTCART = 17;

  private static final int LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT = 18;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 20;

  private static final int LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS = 21;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 22;

  private static final int LAYOUT_FRAGMENTCUSTOMFIELDS = 23;

  private static final int LAYOUT_FRAGMENTDELETEADDRESSBOTTOMSHEET = 24;

  private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 25;

  private static final int LAYOUT_FRAGMENTDELIVERYMETHOD = 26;

  private static final int LAYOUT_FRAGMENTDETAILS = 27;

  private static final int LAYOUT_FRAGMENTEDITPROFILEFLAT = 28;

  private static final int LAYOUT_FRAGMENTEDITPROFILESTANDARD = 29;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATIONCODE = 30;

  private static final int LAYOUT_FRAGMENTFILLDINEINDATA = 31;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTGENERICDIALOG = 33;

  /**
   * Worked group for this index: (34 - 1) / 50 = 0, so fragment_home is resolved by the first
   * inline switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 35;

  private static final int LAYOUT_FRAGMENTHOMESTANDRED = 36;

  private static final int LAYOUT_FRAGMENTLOGINBYEMAIL = 37;

  private static final int LAYOUT_FRAGMENTLOGINBYPHONENUMBER = 38;

  private static final int LAYOUT_FRAGMENTMYADDRESSES = 39;

  private static final int LAYOUT_FRAGMENTMYPROFILEFLAT = 40;

  private static final int LAYOUT_FRAGMENTMYPROFILESTANDARD = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 42;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 43;

  private static final int LAYOUT_FRAGMENTOPENINGTIMES = 44;

  private static final int LAYOUT_FRAGMENTOPTIONDIALOG = 45;

  private static final int LAYOUT_FRAGMENTORDERCUSTOMFIELDSBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 47;

  /**
   * Order history has 49 while order tracking just below has 48, so declaration order does not
   * follow value order here. Only the values matter. Two constants with equal values would fall in
   * the same group and therefore the same switch, where Java rejects duplicate case labels at
   * compile time.
   */
  private static final int LAYOUT_FRAGMENTORDERSHISTORY = 49;

  /**
   * Value 48 keeps this layout in group 0, alongside the order-history constant declared above it.
   */
  private static final int LAYOUT_FRAGMENTORDERTRACKING = 48;

  /**
   * 50 is the last index that stays in the first group: (50 - 1) / 50 = 0, while 51 already gives
   * 1.
   */
  private static final int LAYOUT_FRAGMENTPARTNERS = 50;

  /**
   * First index of the second inline switch: (51 - 1) / 50 = 1. An index in this range must have
   * its case in the methodIndex == 1 block. A case placed in the first block would never be
   * reached, and getDataBinder would return null for the layout.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 51;

  private static final int LAYOUT_FRAGMENTPICKADDRESS = 52;

  private static final int LAYOUT_FRAGMENTPICKPLACE = 53;

  private static final int LAYOUT_FRAGMENTPLACEORDERCUSTOMFIELDSFLAT = 54;

  private static final int LAYOUT_FRAGMENTPLACEORDERNOTE = 55;

  private static final int LAYOUT_FRAGMENTPLACEORDERNOTESTANDARD = 56;

  private static final int LAYOUT_FRAGMENTSEARCH = 57;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 58;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 59;

  private static final int LAYOUT_FRAGMENTSELECTMYFATOORAHPAYMENTMETHOD = 60;

  private static final int LAYOUT_FRAGMENTSHIPPINGRATES = 61;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 62;

  private static final int LAYOUT_FRAGMENTSPLASH = 63;

  /**
   * Worked group: (64 - 1) / 50 = 1, so fragment_standard_cart is matched in the second inline
   * switch, not the first.
   */
  private static final int LAYOUT_FRAGMENTSTANDARDCART = 64;

  private static final int LAYOUT_FRAGMENTSTANDARDCARTDETAILS = 65;

  private static final int LAYOUT_FRAGMENTSTANDARDCHECKOUT = 66;

  private static final int LAYOUT_FRAGMENTSTANDARDCONTACTDETAILS = 67;

  private static final int LAYOUT_FRAGMENTSTANDARDDELIVERYADDRESS = 68;

  private static final int LAYOUT_FRAGMENTSTANDARDDELIVERYMETHOD = 69;

  private static final int LAYOUT_FRAGMENTSTANDARDLOGGEDINUSERDELIVERYMETHOD = 70;

  private static final int LAYOUT_FRAGMENTSTANDARDPAYMENTMETHODS = 71;

  private static final int LAYOUT_FRAGMENTSTANDARDSELECTDATE = 72;

  private static final int LAYOUT_FRAGMENTSTANDARDSHIPPINGRATES = 73;

  private static final int LAYOUT_FRAGMENTSTANDARDSIGNUP = 74;

  private static final int LAYOUT_FRAGMENTSTATICPAGE = 75;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 76;

  private static final int LAYOUT_FRAGMENTVARIANTSDIALOG = 77;

  private static final int LAYOUT_FRAGMENTVERIFYVERIFICATIONCODE = 78;

  private static final int LAYOUT_FRAGMENTWORKINGHOURS = 79;

  private static final int LAYOUT_FRAGMETHOMECONTENTSTANDARD = 80;

  private static final int LAYOUT_FULLSCREENPROGRESS = 81;

  private static final int LAYOUT_HOMESTADARDGRIDITEM = 82;

  private static final int LAYOUT_HOMESTANDARDFEATUREDCOLLECTIONITEM = 83;

  private static final int LAYOUT_HOMESTANDARDTABITEM = 84;

  private static final int LAYOUT_HORIZONTALITEMVIEW = 85;

  private static final int LAYOUT_ITEMVIEWADBANNER = 86;

  private static final int LAYOUT_LOADERROW = 87;

  private static final int LAYOUT_MULTICURRENCYBOTTOMSHEETFRAGMENT = 88;

  private static final int LAYOUT_MYFATOORAHPAYMENTMETHODITEM = 89;

  private static final int LAYOUT_NAVHEADER = 90;

  private static final int LAYOUT_NOITEMSVIEW = 91;

  private static final int LAYOUT_NONOTIFICATIONLAYOUT = 92;

  private static final int LAYOUT_NOPRODUCTLAYOUT = 93;

  private static final int LAYOUT_NOSAVEDADDRESSES = 94;

  private static final int LAYOUT_NOTIFICATIONITEM = 95;

  private static final int LAYOUT_OPENINGTIMESLISTITEM = 96;

  private static final int LAYOUT_ORDERTRACKINGDELIVERYMETHODDETAILSSECTION = 97;

  private static final int LAYOUT_ORDERTRACKINGMETHODSSECTION = 98;

  private static final int LAYOUT_ORDERTRACKINGORDERDETAILSSECTION = 99;

  /**
   * 100 is the last index of the second inline switch: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ORDERTRACKINGOTHERMETHODSDETAILSSECTION = 100;

  /**
   * 101 starts the third group: (101 - 1) / 50 = 2. getDataBinder hands this index to
   * getBindingPartTwo instead of switching on it inline.
   */
  private static final int LAYOUT_ORDERTRACKINGSTATUSSECTION = 101;

  private static final int LAYOUT_PARENTCOLLECTIONSITEMVIEW = 102;

  private static final int LAYOUT_PLACELISTITEM = 103;

  private static final int LAYOUT_PRODUCTSTANDARD = 104;

  private static final int LAYOUT_RELEVANTBRANCHESITEM = 105;

  private static final int LAYOUT_SHIMMERCARDPLACEHOLDER = 106;

  private static final int LAYOUT_SHIMMERGRIDCARD = 107;

  private static final int LAYOUT_SHIMMERTABPLACEHOLDER = 108;

  private static final int LAYOUT_STANDARDBASETOOLBAR = 109;

  private static final int LAYOUT_STANDARDHOMETOOLBAR = 110;

  private static final int LAYOUT_STANDARDVIEWPRODUCTCUSTOMFIELDSCHECKBOX = 111;

  private static final int LAYOUT_STATELAYOUT = 112;

  private static final int LAYOUT_STATICPAGEITEMVIEW = 113;

  private static final int LAYOUT_TEXTWITHBACKBTNELEVATIONTOOLBAR = 114;

  private static final int LAYOUT_TEXTWITHBACKBTNTOOLBAR = 115;

  private static final int LAYOUT_UPDATEAPPDIALOG = 116;

  private static final int LAYOUT_VARIANTCUSTOMFIELDITEM = 117;

  private static final int LAYOUT_VIEWCUSTOMFIELDLAYOUT = 118;

  private static final int LAYOUT_VIEWDELIVERYSUMMARYLAYOUT = 119;

  private static final int LAYOUT_VIEWEMPTYLAYOUT = 120;

  /**
   * Worked group: (121 - 1) / 50 = 2, so view_item_cart is bound inside getBindingPartTwo.
   */
  private static final int LAYOUT_VIEWITEMCART = 121;

  private static final int LAYOUT_VIEWITEMCARTCHANGEDPRODUCTS = 122;

  private static final int LAYOUT_VIEWITEMCARTISSUE = 123;

  private static final int LAYOUT_VIEWITEMDELIVERYMETHOD = 124;

  private static final int LAYOUT_VIEWITEMORDERHISTORY = 125;

  private static final int LAYOUT_VIEWITEMORDERHISTORYCART = 126;

  private static final int LAYOUT_VIEWITEMPARTNERS = 127;

  private static final int LAYOUT_VIEWITEMPRODUCTORDERTACKING = 128;

  private static final int LAYOUT_VIEWITEMPRODUCTS = 129;

  private static final int LAYOUT_VIEWITEMSHIPPINGRATES = 130;

  private static final int LAYOUT_VIEWITEMSTANDARDADDRESSCHECKOUT = 131;

  private static final int LAYOUT_VIEWITEMSTANDARDCHECKOUT = 132;

  private static final int LAYOUT_VIEWITEMSTANDARDDELIVERYMETHOD = 133;

  private static final int LAYOUT_VIEWITEMSTANDARDSHIPPINGRATES = 134;

  private static final int LAYOUT_VIEWNOORDERSFOUNDLAYOUT = 135;

  private static final int LAYOUT_VIEWNOTESUMMARYLAYOUT = 136;

  private static final int LAYOUT_VIEWPAYMENTITEM = 137;

  private static final int LAYOUT_VIEWPAYMENTITEMOPTION = 138;

  private static final int LAYOUT_VIEWPAYMENTSUMMARYLAYOUT = 139;

  private static final int LAYOUT_VIEWPLUSMINUSLAYOUT = 140;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSCALENDER = 141;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX = 142;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSDROPDOWN = 143;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSEDITTEXT = 144;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSMINMAX = 145;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO = 146;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE = 147;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMOPTION = 148;

  private static final int LAYOUT_VIEWPRODUCTVARIANTTITLE = 149;

  /**
   * 150 is the last index that getBindingPartTwo handles: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWPROMOTIONSLAYOUT = 150;

  /**
   * 151 starts the fourth group: (151 - 1) / 50 = 3, which routes it to getBindingPartThree.
   */
  private static final int LAYOUT_VIEWSEPARATORCUSTOMFIELDS = 151;

  private static final int LAYOUT_VIEWSTANDARDADDRESS = 152;

  private static final int LAYOUT_VIEWSTANDARDCARTBADGE = 153;

  private static final int LAYOUT_VIEWSTANDARDPAYMENTSUMMARYLAYOUT = 154;

  private static final int LAYOUT_VIEWSTANDARDPROMOTIONSLAYOUT = 155;

  private static final int LAYOUT_VIEWVARIANTITEM = 156;

  /**
   * This is the highest index, and it matches the table sizes of 157 used below. A new layout
   * numbered 158 would give (158 - 1) / 50 = 3 and still reach getBindingPartThree. Indices of 201
   * and above would give 4, and getDataBinder has no branch for that group, so it would return
   * null.
   */
  private static final int LAYOUT_WORKINGHOURLISTITEM = 157;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The argument 157 is an
   * initial capacity equal to the number of entries put below, so the array does not need to grow
   * during static initialization. get on a missing key returns 0, which is why no index is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(157);

  static {
    // Runs once, when the class is initialized, before any method can read the table. A layout
    // whose put line is missing maps to 0, so getDataBinder returns null for it even if a case for
    // its constant exists in a switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info, LAYOUT_BOTTOMSHEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_branches, LAYOUT_BOTTOMSHEETMENUBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_languages, LAYOUT_BOTTOMSHEETMENULANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_track_products_changes, LAYOUT_BOTTOMSHEETTRACKPRODUCTSCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_item_view, LAYOUT_BRANCHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_collections_item_view, LAYOUT_CHILDCOLLECTIONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_item, LAYOUT_COUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_item_view, LAYOUT_CURRENCYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_edit_address, LAYOUT_FRAGMENTADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_invisible, LAYOUT_FRAGMENTADDPAYMENTINVISIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_logout, LAYOUT_FRAGMENTBOTTOMSHEETLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_standard_fragment, LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_contact_details, LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_fields, LAYOUT_FRAGMENTCUSTOMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_address_bottom_sheet, LAYOUT_FRAGMENTDELETEADDRESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_method, LAYOUT_FRAGMENTDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_flat, LAYOUT_FRAGMENTEDITPROFILEFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_standard, LAYOUT_FRAGMENTEDITPROFILESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification_code, LAYOUT_FRAGMENTEMAILVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_dine_in_data, LAYOUT_FRAGMENTFILLDINEINDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_dialog, LAYOUT_FRAGMENTGENERICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_standred, LAYOUT_FRAGMENTHOMESTANDRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_email, LAYOUT_FRAGMENTLOGINBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_phone_number, LAYOUT_FRAGMENTLOGINBYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_addresses, LAYOUT_FRAGMENTMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_flat, LAYOUT_FRAGMENTMYPROFILEFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_standard, LAYOUT_FRAGMENTMYPROFILESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opening_times, LAYOUT_FRAGMENTOPENINGTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_dialog, LAYOUT_FRAGMENTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_custom_fields_bottom_sheet, LAYOUT_FRAGMENTORDERCUSTOMFIELDSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    // Tracking (48) is put before history (49), following their values rather than their
    // declaration order. SparseIntArray keeps its keys sorted by resource id on its own, so the
    // order of put calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tracking, LAYOUT_FRAGMENTORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_history, LAYOUT_FRAGMENTORDERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partners, LAYOUT_FRAGMENTPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_address, LAYOUT_FRAGMENTPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_place, LAYOUT_FRAGMENTPICKPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order_custom_fields_flat, LAYOUT_FRAGMENTPLACEORDERCUSTOMFIELDSFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order_note, LAYOUT_FRAGMENTPLACEORDERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order_note_standard, LAYOUT_FRAGMENTPLACEORDERNOTESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_my_fatoorah_payment_method, LAYOUT_FRAGMENTSELECTMYFATOORAHPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_rates, LAYOUT_FRAGMENTSHIPPINGRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_cart, LAYOUT_FRAGMENTSTANDARDCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_cart_details, LAYOUT_FRAGMENTSTANDARDCARTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_checkout, LAYOUT_FRAGMENTSTANDARDCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_contact_details, LAYOUT_FRAGMENTSTANDARDCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_delivery_address, LAYOUT_FRAGMENTSTANDARDDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_delivery_method, LAYOUT_FRAGMENTSTANDARDDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_logged_in_user_delivery_method, LAYOUT_FRAGMENTSTANDARDLOGGEDINUSERDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_payment_methods, LAYOUT_FRAGMENTSTANDARDPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_select_date, LAYOUT_FRAGMENTSTANDARDSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_shipping_rates, LAYOUT_FRAGMENTSTANDARDSHIPPINGRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_sign_up, LAYOUT_FRAGMENTSTANDARDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_page, LAYOUT_FRAGMENTSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variants_dialog, LAYOUT_FRAGMENTVARIANTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_verification_code, LAYOUT_FRAGMENTVERIFYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_hours, LAYOUT_FRAGMENTWORKINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_home_content_standard, LAYOUT_FRAGMETHOMECONTENTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_progress, LAYOUT_FULLSCREENPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_stadard_grid_item, LAYOUT_HOMESTADARDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_standard_featured_collection_item, LAYOUT_HOMESTANDARDFEATUREDCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_standard_tab_item, LAYOUT_HOMESTANDARDTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_item_view, LAYOUT_HORIZONTALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_adbanner, LAYOUT_ITEMVIEWADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_row, LAYOUT_LOADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_currency_bottom_sheet_fragment, LAYOUT_MULTICURRENCYBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fatoorah_payment_method_item, LAYOUT_MYFATOORAHPAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_items_view, LAYOUT_NOITEMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_notification_layout, LAYOUT_NONOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_product_layout, LAYOUT_NOPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_saved_addresses, LAYOUT_NOSAVEDADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opening_times_list_item, LAYOUT_OPENINGTIMESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_delivery_method_details_section, LAYOUT_ORDERTRACKINGDELIVERYMETHODDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_methods_section, LAYOUT_ORDERTRACKINGMETHODSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_order_details_section, LAYOUT_ORDERTRACKINGORDERDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_other_methods_details_section, LAYOUT_ORDERTRACKINGOTHERMETHODSDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_status_section, LAYOUT_ORDERTRACKINGSTATUSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_collections_item_view, LAYOUT_PARENTCOLLECTIONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_list_item, LAYOUT_PLACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_standard, LAYOUT_PRODUCTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.relevant_branches_item, LAYOUT_RELEVANTBRANCHESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_card_placeholder, LAYOUT_SHIMMERCARDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_grid_card, LAYOUT_SHIMMERGRIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_tab_placeholder, LAYOUT_SHIMMERTABPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_base_toolbar, LAYOUT_STANDARDBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_home_toolbar, LAYOUT_STANDARDHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_view_product_custom_fields_checkbox, LAYOUT_STANDARDVIEWPRODUCTCUSTOMFIELDSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_layout, LAYOUT_STATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_page_item_view, LAYOUT_STATICPAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_with_back_btn_elevation_toolbar, LAYOUT_TEXTWITHBACKBTNELEVATIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_with_back_btn_toolbar, LAYOUT_TEXTWITHBACKBTNTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_app_dialog, LAYOUT_UPDATEAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variant_custom_field_item, LAYOUT_VARIANTCUSTOMFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_field_layout, LAYOUT_VIEWCUSTOMFIELDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_summary_layout, LAYOUT_VIEWDELIVERYSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_layout, LAYOUT_VIEWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cart, LAYOUT_VIEWITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cart_changed_products, LAYOUT_VIEWITEMCARTCHANGEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cart_issue, LAYOUT_VIEWITEMCARTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_delivery_method, LAYOUT_VIEWITEMDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_history, LAYOUT_VIEWITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_history_cart, LAYOUT_VIEWITEMORDERHISTORYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_partners, LAYOUT_VIEWITEMPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_product_order_tacking, LAYOUT_VIEWITEMPRODUCTORDERTACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_products, LAYOUT_VIEWITEMPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shipping_rates, LAYOUT_VIEWITEMSHIPPINGRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_standard_address_checkout, LAYOUT_VIEWITEMSTANDARDADDRESSCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_standard_checkout, LAYOUT_VIEWITEMSTANDARDCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_standard_delivery_method, LAYOUT_VIEWITEMSTANDARDDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_standard_shipping_rates, LAYOUT_VIEWITEMSTANDARDSHIPPINGRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_orders_found_layout, LAYOUT_VIEWNOORDERSFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_summary_layout, LAYOUT_VIEWNOTESUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_item, LAYOUT_VIEWPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_item_option, LAYOUT_VIEWPAYMENTITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_summary_layout, LAYOUT_VIEWPAYMENTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plus_minus_layout, LAYOUT_VIEWPLUSMINUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_calender, LAYOUT_VIEWPRODUCTCUSTOMFIELDSCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_checkbox, LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_dropdown, LAYOUT_VIEWPRODUCTCUSTOMFIELDSDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_edittext, LAYOUT_VIEWPRODUCTCUSTOMFIELDSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_min_max, LAYOUT_VIEWPRODUCTCUSTOMFIELDSMINMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_radio, LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_title, LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_option, LAYOUT_VIEWPRODUCTCUSTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_variant_title, LAYOUT_VIEWPRODUCTVARIANTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_promotions_layout, LAYOUT_VIEWPROMOTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_separator_custom_fields, LAYOUT_VIEWSEPARATORCUSTOMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_address, LAYOUT_VIEWSTANDARDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_cart_badge, LAYOUT_VIEWSTANDARDCARTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_payment_summary_layout, LAYOUT_VIEWSTANDARDPAYMENTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_promotions_layout, LAYOUT_VIEWSTANDARDPROMOTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_variant_item, LAYOUT_VIEWVARIANTITEM);
    // Last of the 157 put calls; from here on the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_hour_list_item, LAYOUT_WORKINGHOURLISTITEM);
  }

  /**
   * Returns a fresh ArrayList on every call, holding one new instance of the base-adapters mapper
   * from the androidx data binding library. The capacity of 1 matches that single entry. The list
   * is not shared, so a caller can modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view. Traced for fragment_cart: the lookup yields 17,
   * (17 - 1) / 50 = 0 selects the first switch, and the LAYOUT_FRAGMENTCART case compares the tag
   * with "layout/fragment_cart_0" and builds FragmentCartBinding. For view_item_cart the lookup
   * yields 121, (121 - 1) / 50 = 2, and the call goes to getBindingPartTwo, which returns
   * CartItemBinding. An unknown layout id returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0 from SparseIntArray.get; the lookup never
    // throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index lies from 1 to 157, so this guard separates known layouts from unknown
    // ones. Nothing below runs for an unknown id, not even the tag check.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed along, so getBindingPartTwo and getBindingPartThree
      // compare the same object that the null check saw.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException before any group is chosen. A tag
      // that is present but different fails later with IllegalArgumentException from the matching
      // case, so the two exception types separate an untagged view from a wrongly tagged one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division truncates, so indices 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2
      // and 151 to 157 give 3. The first two groups are switched inline and the other two are
      // delegated.
      if (methodIndex == 0) {
        switch(localizedLayoutId) {
          // Every case follows the same rule. The literal is the receiver of equals, so a tag that
          // is not a String compares false instead of throwing ClassCastException. Any mismatch
          // throws IllegalArgumentException naming the layout and the received tag, and the view
          // reaches the binding constructor only after the check passes.
          case  LAYOUT_ACTIVITYAPP: {
            if ("layout/activity_app_0".equals(tag)) {
              return new ActivityAppBinding(component, view);
            }
            // The message concatenates the tag, which calls its toString, so a non-String tag
            // still produces readable text here.
            throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTART: {
            if ("layout/activity_start_0".equals(tag)) {
              // The binding for activity_start is ActivityStartBinding2, whose name does not match
              // the layout. Callers that cast the result must use the class built here, or the
              // cast fails at run time.
              return new ActivityStartBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
          }
          case  LAYOUT_ADDRESSITEM: {
            if ("layout/address_item_0".equals(tag)) {
              // address_item is bound by AddressSelectionBinding, so searching for a class named
              // after the layout finds nothing; look the binding up by its layout case instead.
              return new AddressSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
          }
          case  LAYOUT_BASETOOLBAR: {
            if ("layout/base_toolbar_0".equals(tag)) {
              return new BaseToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETINFO: {
            if ("layout/bottom_sheet_info_0".equals(tag)) {
              // bottom_sheet_info yields SectionHeaderBindingImpl, the only binding in these
              // switches whose name ends in Impl. Code that casts the result for this layout to
              // any other type gets a ClassCastException.
              return new SectionHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_info is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETMENUBRANCHES: {
            if ("layout/bottom_sheet_menu_branches_0".equals(tag)) {
              return new BottomSheetMenuBranchesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_menu_branches is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETMENULANGUAGES: {
            if ("layout/bottom_sheet_menu_languages_0".equals(tag)) {
              return new BottomSheetMenuLanguagesBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_menu_languages is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETTRACKPRODUCTSCHANGES: {
            if ("layout/bottom_sheet_track_products_changes_0".equals(tag)) {
              // bottom_sheet_track_products_changes builds BottomSheetPrileViaBinding. When the
              // layout is renamed, the tag literal, the error text and the LayoutKeys entry must
              // change together, while the constructed class can stay as it is.
              return new BottomSheetPrileViaBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_track_products_changes is invalid. Received: " + tag);
          }
          case  LAYOUT_BRANCHITEMVIEW: {
            if ("layout/branch_item_view_0".equals(tag)) {
              return new BranchItemViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for branch_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CHILDCOLLECTIONSITEMVIEW: {
            if ("layout/child_collections_item_view_0".equals(tag)) {
              return new ChildCollectionsItemViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for child_collections_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_COUNTRYITEM: {
            if ("layout/country_item_0".equals(tag)) {
              return new CountryItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CURRENCYITEMVIEW: {
            if ("layout/currency_item_view_0".equals(tag)) {
              return new CurrencyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for currency_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDEDITADDRESS: {
            if ("layout/fragment_add_edit_address_0".equals(tag)) {
              return new FragmentAddEditAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_edit_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDPAYMENTINVISIBLE: {
            if ("layout/fragment_add_payment_invisible_0".equals(tag)) {
              return new FragmentAddPaymentInvisibleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_payment_invisible is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBASKET: {
            if ("layout/fragment_basket_0".equals(tag)) {
              return new FragmentBasketBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOTTOMSHEETLOGOUT: {
            if ("layout/fragment_bottomsheet_logout_0".equals(tag)) {
              // fragment_bottomsheet_logout is bound by DialogButtonsBinding. The tag literal
              // still carries the layout name, so the class name gives no hint of which layout it
              // belongs to.
              return new DialogButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottomsheet_logout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCART: {
            if ("layout/fragment_cart_0".equals(tag)) {
              return new FragmentCartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT: {
            if ("layout/fragment_categories_standard_fragment_0".equals(tag)) {
              return new FragmentCategoriesStandardFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_categories_standard_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHECKOUT: {
            if ("layout/fragment_checkout_0".equals(tag)) {
              return new FragmentCheckoutBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS: {
            if ("layout/fragment_checkout_contact_details_0".equals(tag)) {
              return new FragmentCheckoutContactDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_checkout_contact_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTUS: {
            if ("layout/fragment_contact_us_0".equals(tag)) {
              return new FragmentContactUsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCUSTOMFIELDS: {
            if ("layout/fragment_custom_fields_0".equals(tag)) {
              return new FragmentCustomFieldsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_custom_fields is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELETEADDRESSBOTTOMSHEET: {
            if ("layout/fragment_delete_address_bottom_sheet_0".equals(tag)) {
              return new FragmentDeleteAddressBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_address_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELIVERYADDRESS: {
            if ("layout/fragment_delivery_address_0".equals(tag)) {
              // fragment_delivery_address produces LocationBinding, while
              // fragment_standard_delivery_address in the second switch produces
              // FragmentStandardDeliveryAddressBinding; the two layouts do not share a binding
              // type.
              return new LocationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELIVERYMETHOD: {
            if ("layout/fragment_delivery_method_0".equals(tag)) {
              return new FragmentDeliveryMethodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delivery_method is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDETAILS: {
            if ("layout/fragment_details_0".equals(tag)) {
              // fragment_details produces ProductDetailsBinding. The class name alone does not
              // reveal its layout, so read the mapping from this case.
              return new ProductDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITPROFILEFLAT: {
            if ("layout/fragment_edit_profile_flat_0".equals(tag)) {
              return new FragmentEditProfileFlatBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_profile_flat is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITPROFILESTANDARD: {
            if ("layout/fragment_edit_profile_standard_0".equals(tag)) {
              return new FragmentEditProfileStandardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_profile_standard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEMAILVERIFICATIONCODE: {
            if ("layout/fragment_email_verification_code_0".equals(tag)) {
              // fragment_email_verification_code is bound by OtpVerificationBinding, whereas
              // fragment_verify_verification_code in the second switch gets
              // FragmentVerifyVerificationCodeBinding2; they are separate types.
              return new OtpVerificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_email_verification_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFILLDINEINDATA: {
            if ("layout/fragment_fill_dine_in_data_0".equals(tag)) {
              // The layout name appears here in the tag literal and the error text, and once more
              // in LayoutKeys. Keeping all three equal is what lets getLayoutId and getDataBinder
              // agree on fragment_fill_dine_in_data, which is bound by FillDataBinding.
              return new FillDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fill_dine_in_data is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGETPASSWORD: {
            if ("layout/fragment_forget_password_0".equals(tag)) {
              return new FragmentForgetPasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGENERICDIALOG: {
            if ("layout/fragment_generic_dialog_0".equals(tag)) {
              // fragment_generic_dialog yields AlertDialogBinding, while update_app_dialog in
              // getBindingPartTwo yields MessageDialogBinding, a different type.
              return new AlertDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_generic_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMECONTENT: {
            if ("layout/fragment_home_content_0".equals(tag)) {
              return new FragmentHomeContentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMESTANDRED: {
            if ("layout/fragment_home_standred_0".equals(tag)) {
              return new FragmentHomeStandredBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_standred is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGINBYEMAIL: {
            if ("layout/fragment_login_by_email_0".equals(tag)) {
              return new FragmentLoginByEmailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_by_email is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGINBYPHONENUMBER: {
            if ("layout/fragment_login_by_phone_number_0".equals(tag)) {
              return new FragmentLoginByPhoneNumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_by_phone_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYADDRESSES: {
            if ("layout/fragment_my_addresses_0".equals(tag)) {
              return new FragmentMyAddressesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROFILEFLAT: {
            if ("layout/fragment_my_profile_flat_0".equals(tag)) {
              return new FragmentMyProfileFlatBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_profile_flat is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROFILESTANDARD: {
            if ("layout/fragment_my_profile_standard_0".equals(tag)) {
              // fragment_my_profile_standard yields EditProfileBinding, while
              // fragment_edit_profile_standard above yields FragmentEditProfileStandardBinding.
              // The profile and edit-profile names cross over here, so check this case before
              // casting.
              return new EditProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_profile_standard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
            if ("layout/fragment_notification_details_0".equals(tag)) {
              return new FragmentNotificationDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONS: {
            if ("layout/fragment_notifications_0".equals(tag)) {
              return new FragmentNotificationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPENINGTIMES: {
            if ("layout/fragment_opening_times_0".equals(tag)) {
              return new FragmentOpeningTimesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_opening_times is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPTIONDIALOG: {
            if ("layout/fragment_option_dialog_0".equals(tag)) {
              return new FragmentOptionDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_option_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERCUSTOMFIELDSBOTTOMSHEET: {
            if ("layout/fragment_order_custom_fields_bottom_sheet_0".equals(tag)) {
              return new FragmentOrderCustomFieldsBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_custom_fields_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERDETAILS: {
            if ("layout/fragment_order_details_0".equals(tag)) {
              return new FragmentOrderDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
          }
          // The cases for 48 and 49 appear in value order here, unlike their declarations. A
          // switch matches by value, so reordering cases changes nothing.
          case  LAYOUT_FRAGMENTORDERTRACKING: {
            if ("layout/fragment_order_tracking_0".equals(tag)) {
              return new FragmentOrderTrackingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_tracking is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERSHISTORY: {
            if ("layout/fragment_orders_history_0".equals(tag)) {
              // fragment_orders_history is bound by OrdersHistoryBinding, not by a class prefixed
              // with Fragment like its neighbours.
              return new OrdersHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
          }
          // Last case of the first group, index 50.
          case  LAYOUT_FRAGMENTPARTNERS: {
            if ("layout/fragment_partners_0".equals(tag)) {
              return new FragmentPartnersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_partners is invalid. Received: " + tag);
          }
        }
        // Reached only when an index from 1 to 50 has no case in this switch. The method then
        // returns null instead of throwing, even though the view was tagged.
        return null;
      }
      // Handles indices 51 to 100 with the same tag rule as the first switch.
      if (methodIndex == 1) {
        switch(localizedLayoutId) {
          // Index 51, the first case of this group; (51 - 1) / 50 = 1 is what brings it here.
          case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
            if ("layout/fragment_payment_methods_0".equals(tag)) {
              return new FragmentPaymentMethodsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICKADDRESS: {
            if ("layout/fragment_pick_address_0".equals(tag)) {
              return new FragmentPickAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pick_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICKPLACE: {
            if ("layout/fragment_pick_place_0".equals(tag)) {
              return new FragmentPickPlaceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pick_place is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLACEORDERCUSTOMFIELDSFLAT: {
            if ("layout/fragment_place_order_custom_fields_flat_0".equals(tag)) {
              // fragment_place_order_custom_fields_flat is bound by SaveButtonBinding, which is
              // unrelated by name to the custom-fields layouts elsewhere.
              return new SaveButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_place_order_custom_fields_flat is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLACEORDERNOTE: {
            if ("layout/fragment_place_order_note_0".equals(tag)) {
              return new FragmentPlaceOrderNoteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_place_order_note is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLACEORDERNOTESTANDARD: {
            if ("layout/fragment_place_order_note_standard_0".equals(tag)) {
              return new FragmentPlaceOrderNoteStandardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_place_order_note_standard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
            if ("layout/fragment_select_country_0".equals(tag)) {
              return new FragmentSelectCountryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTDATE: {
            if ("layout/fragment_select_date_0".equals(tag)) {
              // fragment_select_date is bound by ValidatedInputBinding, and
              // fragment_standard_select_date further down by ValidatedInputAltBinding. The two
              // date layouts therefore return different types.
              return new ValidatedInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTMYFATOORAHPAYMENTMETHOD: {
            if ("layout/fragment_select_my_fatoorah_payment_method_0".equals(tag)) {
              return new FragmentSelectCybeFenPaymentMethodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_my_fatoorah_payment_method is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHIPPINGRATES: {
            if ("layout/fragment_shipping_rates_0".equals(tag)) {
              return new FragmentShippingRatesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shipping_rates is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIDEMENU: {
            if ("layout/fragment_side_menu_0".equals(tag)) {
              return new FragmentSideMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPLASH: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new FragmentSplashBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDCART: {
            if ("layout/fragment_standard_cart_0".equals(tag)) {
              return new FragmentStandardCartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDCARTDETAILS: {
            if ("layout/fragment_standard_cart_details_0".equals(tag)) {
              return new FragmentStandardCartDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_cart_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDCHECKOUT: {
            if ("layout/fragment_standard_checkout_0".equals(tag)) {
              return new FragmentStandardCheckoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_checkout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDCONTACTDETAILS: {
            if ("layout/fragment_standard_contact_details_0".equals(tag)) {
              // fragment_standard_contact_details yields FormBinding, while
              // fragment_checkout_contact_details in the first switch yields
              // FragmentCheckoutContactDetailsBinding.
              return new FormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_contact_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDDELIVERYADDRESS: {
            if ("layout/fragment_standard_delivery_address_0".equals(tag)) {
              return new FragmentStandardDeliveryAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_delivery_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDDELIVERYMETHOD: {
            if ("layout/fragment_standard_delivery_method_0".equals(tag)) {
              return new FragmentStandardDeliveryMethodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_delivery_method is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDLOGGEDINUSERDELIVERYMETHOD: {
            if ("layout/fragment_standard_logged_in_user_delivery_method_0".equals(tag)) {
              return new FragmentStandardLoggedInUserDeliveryMethodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_logged_in_user_delivery_method is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDPAYMENTMETHODS: {
            if ("layout/fragment_standard_payment_methods_0".equals(tag)) {
              return new FragmentStandardPaymentMethodsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_payment_methods is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDSELECTDATE: {
            if ("layout/fragment_standard_select_date_0".equals(tag)) {
              return new ValidatedInputAltBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_select_date is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDSHIPPINGRATES: {
            if ("layout/fragment_standard_shipping_rates_0".equals(tag)) {
              // fragment_standard_shipping_rates yields ExpandableStatusItemBinding, whereas
              // fragment_shipping_rates above yields FragmentShippingRatesBinding.
              return new ExpandableStatusItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_shipping_rates is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTANDARDSIGNUP: {
            if ("layout/fragment_standard_sign_up_0".equals(tag)) {
              return new FragmentStandardSignUpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_standard_sign_up is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTATICPAGE: {
            if ("layout/fragment_static_page_0".equals(tag)) {
              return new FragmentStaticPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_static_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERPROFILE: {
            if ("layout/fragment_user_profile_0".equals(tag)) {
              return new FragmentUserProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVARIANTSDIALOG: {
            if ("layout/fragment_variants_dialog_0".equals(tag)) {
              return new FragmentVariantsDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_variants_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFYVERIFICATIONCODE: {
            if ("layout/fragment_verify_verification_code_0".equals(tag)) {
              return new FragmentVerifyVerificationCodeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_verification_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWORKINGHOURS: {
            if ("layout/fragment_working_hours_0".equals(tag)) {
              return new FragmentWorkingHoursBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_working_hours is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMETHOMECONTENTSTANDARD: {
            if ("layout/fragmet_home_content_standard_0".equals(tag)) {
              // fragmet_home_content_standard is bound by ProductListBinding; its tag literal must
              // match the resource name exactly as it is spelled.
              return new ProductListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragmet_home_content_standard is invalid. Received: " + tag);
          }
          case  LAYOUT_FULLSCREENPROGRESS: {
            if ("layout/full_screen_progress_0".equals(tag)) {
              return new FullScreenProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for full_screen_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMESTADARDGRIDITEM: {
            if ("layout/home_stadard_grid_item_0".equals(tag)) {
              return new HomeStadardGridItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_stadard_grid_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMESTANDARDFEATUREDCOLLECTIONITEM: {
            if ("layout/home_standard_featured_collection_item_0".equals(tag)) {
              return new HomeStandardFeaturedCollectionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_standard_featured_collection_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMESTANDARDTABITEM: {
            if ("layout/home_standard_tab_item_0".equals(tag)) {
              return new HomeStandardTabItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for home_standard_tab_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HORIZONTALITEMVIEW: {
            if ("layout/horizontal_item_view_0".equals(tag)) {
              // horizontal_item_view yields CartItemBinding2, and view_item_cart in
              // getBindingPartTwo yields CartItemBinding. These are distinct classes for distinct
              // layouts despite the similar names.
              return new CartItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWADBANNER: {
            if ("layout/item_view_adbanner_0".equals(tag)) {
              return new AdsBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_adbanner is invalid. Received: " + tag);
          }
          case  LAYOUT_LOADERROW: {
            if ("layout/loader_row_0".equals(tag)) {
              return new LoaderRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for loader_row is invalid. Received: " + tag);
          }
          case  LAYOUT_MULTICURRENCYBOTTOMSHEETFRAGMENT: {
            if ("layout/multi_currency_bottom_sheet_fragment_0".equals(tag)) {
              return new MultiCurrencyBottomSheetFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for multi_currency_bottom_sheet_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_MYFATOORAHPAYMENTMETHODITEM: {
            if ("layout/my_fatoorah_payment_method_item_0".equals(tag)) {
              return new CybeFenPaymentMethodItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for my_fatoorah_payment_method_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NAVHEADER: {
            if ("layout/nav_header_0".equals(tag)) {
              return new NavHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
          }
          case  LAYOUT_NOITEMSVIEW: {
            if ("layout/no_items_view_0".equals(tag)) {
              return new NoItemsViewBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for no_items_view is invalid. Received: " + tag);
          }
          case  LAYOUT_NONOTIFICATIONLAYOUT: {
            if ("layout/no_notification_layout_0".equals(tag)) {
              return new NoNotificationLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for no_notification_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_NOPRODUCTLAYOUT: {
            if ("layout/no_product_layout_0".equals(tag)) {
              // no_product_layout yields EmptyStateBinding, while view_empty_layout in
              // getBindingPartTwo yields ViewEmptyLayoutBinding.
              return new EmptyStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for no_product_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_NOSAVEDADDRESSES: {
            if ("layout/no_saved_addresses_0".equals(tag)) {
              return new NoSavedAddressesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for no_saved_addresses is invalid. Received: " + tag);
          }
          case  LAYOUT_NOTIFICATIONITEM: {
            if ("layout/notification_item_0".equals(tag)) {
              return new NotificationItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
          }
          case  LAYOUT_OPENINGTIMESLISTITEM: {
            if ("layout/opening_times_list_item_0".equals(tag)) {
              return new OpeningTimesListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for opening_times_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ORDERTRACKINGDELIVERYMETHODDETAILSSECTION: {
            if ("layout/order_tracking_delivery_method_details_section_0".equals(tag)) {
              return new OrderTrackingDeliveryMethodDetailsSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_tracking_delivery_method_details_section is invalid. Received: " + tag);
          }
          case  LAYOUT_ORDERTRACKINGMETHODSSECTION: {
            if ("layout/order_tracking_methods_section_0".equals(tag)) {
              // The order tracking methods section is bound by DeliveryPaymentBinding.
              return new DeliveryPaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_tracking_methods_section is invalid. Received: " + tag);
          }
          case  LAYOUT_ORDERTRACKINGORDERDETAILSSECTION: {
            if ("layout/order_tracking_order_details_section_0".equals(tag)) {
              // order_tracking_order_details_section yields OrderDetailsBinding, which is separate
              // from the FragmentOrderDetailsBinding returned for fragment_order_details in the
              // first switch.
              return new OrderDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_tracking_order_details_section is invalid. Received: " + tag);
          }
          case  LAYOUT_ORDERTRACKINGOTHERMETHODSDETAILSSECTION: {
            if ("layout/order_tracking_other_methods_details_section_0".equals(tag)) {
              // order_tracking_other_methods_details_section yields DeliveryAddressBinding.
              return new DeliveryAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_tracking_other_methods_details_section is invalid. Received: " + tag);
          }
        }
        // Reached only when an index from 51 to 100 has no case above; the result is null rather
        // than an exception.
        return null;
      }
      if (methodIndex == 2) {
        // Indices 101 to 150. The tag already checked for null above is passed in, so the helper
        // does not read the view again.
        return getBindingPartTwo(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        // Indices 151 to 157.
        return getBindingPartThree(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown ids, whose index is 0, and for any index of 201 or more, for which no
    // branch exists. The 157 stored entries all fall in groups 0 to 3, so only the first situation
    // occurs with the current table.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. A null or empty array returns null at
   * once. For a known layout, an untagged first view throws. Every other path returns null, so
   * none of the 157 layouts gets a binding through this overload, and callers must treat null as
   * no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check. "layout/fragment_cart_0" returns the R.layout.fragment_cart id,
   * which getDataBinder then maps to index 17. A null or unlisted tag, including
   * "layout/fragment_cart_1", returns 0, the value Android uses for no resource.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply miss, so this guard only returns early.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent key, so the result can be null. 59 gives "item" and
   * 0 gives "_all", while 3, 4, 5, 64, 100, any negative id and anything above 114 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Covers indices 101 to 150 and returns null through the default branch for any other index. It
   * is public, so it can be called directly. Called with a null tag, it skips the RuntimeException
   * that getDataBinder would raise: the equals test fails and a known index throws
   * IllegalArgumentException with "Received: null".
   */
  public final ViewDataBinding getBindingPartTwo(DataBindingComponent component, View view, final int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101, the first case delegated here.
      case  LAYOUT_ORDERTRACKINGSTATUSSECTION: {
        if ("layout/order_tracking_status_section_0".equals(tag)) {
          return new OrderTrackingStatusSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_status_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTCOLLECTIONSITEMVIEW: {
        if ("layout/parent_collections_item_view_0".equals(tag)) {
          return new ParentCollectionsItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for parent_collections_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACELISTITEM: {
        if ("layout/place_list_item_0".equals(tag)) {
          return new PlaceListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for place_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSTANDARD: {
        if ("layout/product_standard_0".equals(tag)) {
          return new ProductStandardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for product_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_RELEVANTBRANCHESITEM: {
        if ("layout/relevant_branches_item_0".equals(tag)) {
          return new RelevantBranchesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for relevant_branches_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERCARDPLACEHOLDER: {
        if ("layout/shimmer_card_placeholder_0".equals(tag)) {
          return new ShimmerCardPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_card_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERGRIDCARD: {
        if ("layout/shimmer_grid_card_0".equals(tag)) {
          return new ShimmerGridCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_grid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERTABPLACEHOLDER: {
        if ("layout/shimmer_tab_placeholder_0".equals(tag)) {
          return new ShimmerTabPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_tab_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDBASETOOLBAR: {
        if ("layout/standard_base_toolbar_0".equals(tag)) {
          return new StandardBaseToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_base_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDHOMETOOLBAR: {
        if ("layout/standard_home_toolbar_0".equals(tag)) {
          return new StandardHomeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_home_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDARDVIEWPRODUCTCUSTOMFIELDSCHECKBOX: {
        if ("layout/standard_view_product_custom_fields_checkbox_0".equals(tag)) {
          // standard_view_product_custom_fields_checkbox yields RequiredTextLayoutBinding, while
          // view_product_custom_fields_checkbox below yields OptionItemBinding; the standard and
          // plain checkbox layouts do not share a type.
          return new RequiredTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for standard_view_product_custom_fields_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_STATELAYOUT: {
        if ("layout/state_layout_0".equals(tag)) {
          return new StateViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for state_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICPAGEITEMVIEW: {
        if ("layout/static_page_item_view_0".equals(tag)) {
          // static_page_item_view is bound by DividerItemBinding, while fragment_static_page uses
          // FragmentStaticPageBinding.
          return new DividerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for static_page_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTWITHBACKBTNELEVATIONTOOLBAR: {
        if ("layout/text_with_back_btn_elevation_toolbar_0".equals(tag)) {
          return new TextWithBackBtnElevationToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_with_back_btn_elevation_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTWITHBACKBTNTOOLBAR: {
        if ("layout/text_with_back_btn_toolbar_0".equals(tag)) {
          return new TextWithBackBtnToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_with_back_btn_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEAPPDIALOG: {
        if ("layout/update_app_dialog_0".equals(tag)) {
          // update_app_dialog returns MessageDialogBinding.
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_app_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VARIANTCUSTOMFIELDITEM: {
        if ("layout/variant_custom_field_item_0".equals(tag)) {
          return new VariantCustomFieldItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for variant_custom_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMFIELDLAYOUT: {
        if ("layout/view_custom_field_layout_0".equals(tag)) {
          return new ViewCustomFieldLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_field_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDELIVERYSUMMARYLAYOUT: {
        if ("layout/view_delivery_summary_layout_0".equals(tag)) {
          return new ViewDeliverySummaryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYLAYOUT: {
        if ("layout/view_empty_layout_0".equals(tag)) {
          return new ViewEmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCART: {
        if ("layout/view_item_cart_0".equals(tag)) {
          // view_item_cart yields CartItemBinding; compare the CartItemBinding2 returned for
          // horizontal_item_view.
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCARTCHANGEDPRODUCTS: {
        if ("layout/view_item_cart_changed_products_0".equals(tag)) {
          return new ViewItemCartChangedProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_cart_changed_products is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMCARTISSUE: {
        if ("layout/view_item_cart_issue_0".equals(tag)) {
          // view_item_cart_issue is bound by IssueItemBinding.
          return new IssueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_cart_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDELIVERYMETHOD: {
        if ("layout/view_item_delivery_method_0".equals(tag)) {
          return new DeliveryMethodItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMORDERHISTORY: {
        if ("layout/view_item_order_history_0".equals(tag)) {
          return new ViewItemOrderHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMORDERHISTORYCART: {
        if ("layout/view_item_order_history_cart_0".equals(tag)) {
          // view_item_order_history_cart yields PurchaseItemBinding, while view_item_order_history
          // just above yields ViewItemOrderHistoryBinding.
          return new PurchaseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_order_history_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPARTNERS: {
        if ("layout/view_item_partners_0".equals(tag)) {
          return new ViewItemPartnersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_partners is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPRODUCTORDERTACKING: {
        if ("layout/view_item_product_order_tacking_0".equals(tag)) {
          return new ViewItemProductOrderTrackingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_product_order_tacking is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMPRODUCTS: {
        if ("layout/view_item_products_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_products is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSHIPPINGRATES: {
        if ("layout/view_item_shipping_rates_0".equals(tag)) {
          return new ViewItemShippingRatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_shipping_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTANDARDADDRESSCHECKOUT: {
        if ("layout/view_item_standard_address_checkout_0".equals(tag)) {
          return new ViewItemStandardAddressCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_standard_address_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTANDARDCHECKOUT: {
        if ("layout/view_item_standard_checkout_0".equals(tag)) {
          return new ViewItemStandardCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_standard_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTANDARDDELIVERYMETHOD: {
        if ("layout/view_item_standard_delivery_method_0".equals(tag)) {
          // view_item_standard_delivery_method yields DeliveryMethodBinding2.
          // view_item_delivery_method yields DeliveryMethodItemBinding2 and
          // fragment_delivery_method yields FragmentDeliveryMethodBinding, so three
          // delivery-method layouts map to three different classes.
          return new DeliveryMethodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_standard_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSTANDARDSHIPPINGRATES: {
        if ("layout/view_item_standard_shipping_rates_0".equals(tag)) {
          // view_item_standard_shipping_rates yields ShippingOptionBinding, while
          // view_item_shipping_rates yields ViewItemShippingRatesBinding.
          return new ShippingOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_standard_shipping_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOORDERSFOUNDLAYOUT: {
        if ("layout/view_no_orders_found_layout_0".equals(tag)) {
          return new ViewNoOrdersFoundLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_orders_found_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTESUMMARYLAYOUT: {
        if ("layout/view_note_summary_layout_0".equals(tag)) {
          // view_note_summary_layout is bound by OrderNoteBinding.
          return new OrderNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTITEM: {
        if ("layout/view_payment_item_0".equals(tag)) {
          return new ViewPaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTITEMOPTION: {
        if ("layout/view_payment_item_option_0".equals(tag)) {
          return new ViewPaymentItemOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTSUMMARYLAYOUT: {
        if ("layout/view_payment_summary_layout_0".equals(tag)) {
          // view_payment_summary_layout yields PaymentSummaryBinding, while the standard variant
          // in getBindingPartThree yields BasketTotalBinding.
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLUSMINUSLAYOUT: {
        if ("layout/view_plus_minus_layout_0".equals(tag)) {
          return new ViewPlusMinusLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plus_minus_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSCALENDER: {
        if ("layout/view_product_custom_fields_calender_0".equals(tag)) {
          // view_product_custom_fields_calender is bound by EditTextFieldBinding, and
          // view_product_custom_fields_edittext by ViewProductCustomFieldsEdittextBinding, so the
          // type name does not follow the field kind.
          return new EditTextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_custom_fields_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX: {
        if ("layout/view_product_custom_fields_checkbox_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_custom_fields_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSDROPDOWN: {
        if ("layout/view_product_custom_fields_dropdown_0".equals(tag)) {
          return new ViewProductCustomFieldsDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_custom_fields_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSEDITTEXT: {
        if ("layout/view_product_custom_fields_edittext_0".equals(tag)) {
          return new ViewProductCustomFieldsEdittextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_custom_fields_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSMINMAX: {
        if ("layout/view_product_custom_fields_min_max_0".equals(tag)) {
          return new ViewProductCustomFieldsMinMaxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_custom_fields_min_max is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO: {
        if ("layout/view_product_custom_fields_radio_0".equals(tag)) {
          // The radio custom-field layout yields RadioOptionBinding.
          return new RadioOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_custom_fields_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE: {
        if ("layout/view_product_custom_fields_title_0".equals(tag)) {
          // view_product_custom_fields_title yields CustomFieldItemBinding.
          return new CustomFieldItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_custom_fields_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCUSTOMOPTION: {
        if ("layout/view_product_custom_option_0".equals(tag)) {
          return new ViewProductCustomOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_custom_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTVARIANTTITLE: {
        if ("layout/view_product_variant_title_0".equals(tag)) {
          // view_product_variant_title yields VariantFieldBinding, which is separate from the
          // VariantCustomFieldItemBinding returned for variant_custom_field_item.
          return new VariantFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_variant_title is invalid. Received: " + tag);
      }
      // Index 150, the last case handled here.
      case  LAYOUT_VIEWPROMOTIONSLAYOUT: {
        if ("layout/view_promotions_layout_0".equals(tag)) {
          return new ViewPromotionsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_promotions_layout is invalid. Received: " + tag);
      }
      // An index from another group returns null instead of throwing. For example, 17 passed here
      // gives null, not FragmentCartBinding.
      default: {
        return null;
      }
    }
  }

  /**
   * Covers indices 151 to 157 with the same tag rule and the same default of null. Like
   * getBindingPartTwo it is public, and a null tag for a known index ends in
   * IllegalArgumentException.
   */
  public final ViewDataBinding getBindingPartThree(DataBindingComponent component, View view, final int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWSEPARATORCUSTOMFIELDS: {
        if ("layout/view_separator_custom_fields_0".equals(tag)) {
          return new ViewSeparatorCustomFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_separator_custom_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTANDARDADDRESS: {
        if ("layout/view_standard_address_0".equals(tag)) {
          return new ViewStandardAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_address is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTANDARDCARTBADGE: {
        if ("layout/view_standard_cart_badge_0".equals(tag)) {
          return new ViewStandardCartBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_cart_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTANDARDPAYMENTSUMMARYLAYOUT: {
        if ("layout/view_standard_payment_summary_layout_0".equals(tag)) {
          // view_standard_payment_summary_layout yields BasketTotalBinding.
          return new BasketTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_payment_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTANDARDPROMOTIONSLAYOUT: {
        if ("layout/view_standard_promotions_layout_0".equals(tag)) {
          // view_standard_promotions_layout yields CouponCodeBinding, while view_promotions_layout
          // in getBindingPartTwo yields ViewPromotionsLayoutBinding.
          return new CouponCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_standard_promotions_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVARIANTITEM: {
        if ("layout/view_variant_item_0".equals(tag)) {
          return new ViewVariantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_variant_item is invalid. Received: " + tag);
      }
      // Index 157, the highest case in any switch.
      case  LAYOUT_WORKINGHOURLISTITEM: {
        if ("layout/working_hour_list_item_0".equals(tag)) {
          return new WorkingHourListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for working_hour_list_item is invalid. Received: " + tag);
      }
      // Any index outside 151 to 157 ends here with null.
      default: {
        return null;
      }
    }
  }

  /**
   * Private holder for binding-variable names. Its static initializer runs on first access to
   * sKeys, which is the first convertBrIdToString call, not when the outer class loads. The
   * capacity of 110 equals its entry count: ids 0 to 114 make 115 values, and five of them are
   * absent.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // Id 0 is stored like any other variable name, so convertBrIdToString(0) returns "_all"
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      // After 2 the keys jump to 6, so ids 3, 4 and 5 have no name and return null.
      sKeys.put(2, "addressBook");
      sKeys.put(6, "allOptionsFree");
      sKeys.put(7, "amountDiscount");
      sKeys.put(8, "availableValues");
      sKeys.put(9, "body");
      sKeys.put(10, "branchName");
      sKeys.put(11, "btnActionDrawable");
      sKeys.put(12, "btnActionDrawableColor");
      sKeys.put(13, "cartItem");
      sKeys.put(14, "collectionName");
      sKeys.put(15, "colorScheme");
      sKeys.put(16, "count");
      sKeys.put(17, "currency");
      sKeys.put(18, "currencyInfo");
      sKeys.put(19, "customFieldsText");
      sKeys.put(20, "date");
      sKeys.put(21, "deliveryMethod");
      sKeys.put(22, "deliveryName");
      sKeys.put(23, "desc");
      sKeys.put(24, "description");
      sKeys.put(25, "earliestTime");
      sKeys.put(26, "enableFields");
      sKeys.put(27, "error");
      sKeys.put(28, "forceUpdate");
      sKeys.put(29, "hasActionBtn");
      sKeys.put(30, "hasAddress");
      sKeys.put(31, "hasChilds");
      sKeys.put(32, "hasDetails");
      sKeys.put(33, "hasUrl");
      sKeys.put(34, "haseBranches");
      sKeys.put(35, "headerLabel");
      sKeys.put(36, "hideBackBtn");
      sKeys.put(37, "hideSeparatorView");
      sKeys.put(38, "imageTheme");
      sKeys.put(39, "imageUrl");
      sKeys.put(40, "info");
      sKeys.put(41, "isButtonEnabled");
      sKeys.put(42, "isCancelable");
      sKeys.put(43, "isChecked");
      sKeys.put(44, "isCompleted");
      sKeys.put(45, "isDone");
      sKeys.put(46, "isEmailMandatory");
      sKeys.put(47, "isEmptyBasket");
      sKeys.put(48, "isEnabled");
      sKeys.put(49, "isExpanded");
      sKeys.put(50, "isFlat");
      sKeys.put(51, "isFree");
      sKeys.put(52, "isIssuesListNeedsMoreMargin");
      sKeys.put(53, "isLastItem");
      sKeys.put(54, "isPostcodeMandatory");
      sKeys.put(55, "isRead");
      sKeys.put(56, "isSelected");
      sKeys.put(57, "isUnavailable");
      sKeys.put(58, "issueTxt");
      sKeys.put(59, "item");
      sKeys.put(60, "loggedInUser");
      sKeys.put(61, "makeBtnsDisabled");
      sKeys.put(62, "message");
      sKeys.put(63, "mobile");
      // Key 64 is absent between 63 and 65, so it also returns null.
      sKeys.put(65, "mobileNumber");
      sKeys.put(66, "name");
      sKeys.put(67, "newPrice");
      sKeys.put(68, "noOrdersFound");
      sKeys.put(69, "notes");
      sKeys.put(70, "oldPrice");
      sKeys.put(71, "order");
      sKeys.put(72, "orderHistoryUiModel");
      sKeys.put(73, "orderId");
      sKeys.put(74, "pageName");
      sKeys.put(75, "path");
      sKeys.put(76, "paymentMethod");
      sKeys.put(77, "percentage");
      sKeys.put(78, "price");
      sKeys.put(79, "product");
      sKeys.put(80, "productImage");
      sKeys.put(81, "purchase");
      sKeys.put(82, "quantity");
      sKeys.put(83, "reorderIsVisible");
      sKeys.put(84, "requiredText");
      sKeys.put(85, "showAddress");
      sKeys.put(86, "showAddress2");
      sKeys.put(87, "showAddressLine1RequiredTxt");
      sKeys.put(88, "showAds");
      sKeys.put(89, "showAsMandatory");
      sKeys.put(90, "showBranchesList");
      sKeys.put(91, "showCityRequiredTxt");
      sKeys.put(92, "showCountryRequiredTxt");
      sKeys.put(93, "showEarliest");
      sKeys.put(94, "showEmailRequiredTxt");
      sKeys.put(95, "showEmptyLayout");
      sKeys.put(96, "showFNameRequiredTxt");
      sKeys.put(97, "showFeaturedCollection");
      sKeys.put(98, "showFullNameRequiredTxt");
      sKeys.put(99, "showLNameRequiredTxt");
      // Key 100 is absent between 99 and 101.
      sKeys.put(101, "showNotificationCounter");
      sKeys.put(102, "showPhoneRequiredTxt");
      sKeys.put(103, "showPostcodeRequiredTxt");
      sKeys.put(104, "showProgress");
      sKeys.put(105, "showRequiredTxt");
      sKeys.put(106, "showSelection");
      sKeys.put(107, "showSingleAd");
      sKeys.put(108, "showTitleTxt");
      sKeys.put(109, "singleAdImage");
      sKeys.put(110, "storeType");
      sKeys.put(111, "title");
      sKeys.put(112, "total");
      sKeys.put(113, "value");
      // 114 is the highest key; any larger id returns null.
      sKeys.put(114, "versionName");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId, and initialized on its first access just like
   * InnerBrLookup. HashMap rounds the requested capacity of 157 up to 256 buckets, with a resize
   * threshold of 192 at the default load factor of 0.75, so the 157 puts below never trigger a
   * resize.
   */
  public static class LayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(157);

    static {
      // Every key has the form "layout/<name>_0", the same string that the matching switch case
      // compares. Every value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into an
      // index, so a tag found here always leads back to the case that accepts it.
      sKeys.put("layout/activity_app_0", R.layout.activity_app);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/address_item_0", R.layout.address_item);
      sKeys.put("layout/base_toolbar_0", R.layout.base_toolbar);
      sKeys.put("layout/bottom_sheet_info_0", R.layout.bottom_sheet_info);
      sKeys.put("layout/bottom_sheet_menu_branches_0", R.layout.bottom_sheet_menu_branches);
      sKeys.put("layout/bottom_sheet_menu_languages_0", R.layout.bottom_sheet_menu_languages);
      sKeys.put("layout/bottom_sheet_track_products_changes_0", R.layout.bottom_sheet_track_products_changes);
      sKeys.put("layout/branch_item_view_0", R.layout.branch_item_view);
      sKeys.put("layout/child_collections_item_view_0", R.layout.child_collections_item_view);
      sKeys.put("layout/country_item_0", R.layout.country_item);
      sKeys.put("layout/currency_item_view_0", R.layout.currency_item_view);
      sKeys.put("layout/fragment_add_edit_address_0", R.layout.fragment_add_edit_address);
      sKeys.put("layout/fragment_add_payment_invisible_0", R.layout.fragment_add_payment_invisible);
      sKeys.put("layout/fragment_basket_0", R.layout.fragment_basket);
      sKeys.put("layout/fragment_bottomsheet_logout_0", R.layout.fragment_bottomsheet_logout);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_standard_fragment_0", R.layout.fragment_categories_standard_fragment);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_contact_details_0", R.layout.fragment_checkout_contact_details);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_custom_fields_0", R.layout.fragment_custom_fields);
      sKeys.put("layout/fragment_delete_address_bottom_sheet_0", R.layout.fragment_delete_address_bottom_sheet);
      sKeys.put("layout/fragment_delivery_address_0", R.layout.fragment_delivery_address);
      sKeys.put("layout/fragment_delivery_method_0", R.layout.fragment_delivery_method);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_edit_profile_flat_0", R.layout.fragment_edit_profile_flat);
      sKeys.put("layout/fragment_edit_profile_standard_0", R.layout.fragment_edit_profile_standard);
      sKeys.put("layout/fragment_email_verification_code_0", R.layout.fragment_email_verification_code);
      sKeys.put("layout/fragment_fill_dine_in_data_0", R.layout.fragment_fill_dine_in_data);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_generic_dialog_0", R.layout.fragment_generic_dialog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      sKeys.put("layout/fragment_home_standred_0", R.layout.fragment_home_standred);
      sKeys.put("layout/fragment_login_by_email_0", R.layout.fragment_login_by_email);
      sKeys.put("layout/fragment_login_by_phone_number_0", R.layout.fragment_login_by_phone_number);
      sKeys.put("layout/fragment_my_addresses_0", R.layout.fragment_my_addresses);
      sKeys.put("layout/fragment_my_profile_flat_0", R.layout.fragment_my_profile_flat);
      sKeys.put("layout/fragment_my_profile_standard_0", R.layout.fragment_my_profile_standard);
      sKeys.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_opening_times_0", R.layout.fragment_opening_times);
      sKeys.put("layout/fragment_option_dialog_0", R.layout.fragment_option_dialog);
      sKeys.put("layout/fragment_order_custom_fields_bottom_sheet_0", R.layout.fragment_order_custom_fields_bottom_sheet);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_tracking_0", R.layout.fragment_order_tracking);
      sKeys.put("layout/fragment_orders_history_0", R.layout.fragment_orders_history);
      sKeys.put("layout/fragment_partners_0", R.layout.fragment_partners);
      sKeys.put("layout/fragment_payment_methods_0", R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_pick_address_0", R.layout.fragment_pick_address);
      sKeys.put("layout/fragment_pick_place_0", R.layout.fragment_pick_place);
      sKeys.put("layout/fragment_place_order_custom_fields_flat_0", R.layout.fragment_place_order_custom_fields_flat);
      sKeys.put("layout/fragment_place_order_note_0", R.layout.fragment_place_order_note);
      sKeys.put("layout/fragment_place_order_note_standard_0", R.layout.fragment_place_order_note_standard);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_country_0", R.layout.fragment_select_country);
      sKeys.put("layout/fragment_select_date_0", R.layout.fragment_select_date);
      sKeys.put("layout/fragment_select_my_fatoorah_payment_method_0", R.layout.fragment_select_my_fatoorah_payment_method);
      sKeys.put("layout/fragment_shipping_rates_0", R.layout.fragment_shipping_rates);
      sKeys.put("layout/fragment_side_menu_0", R.layout.fragment_side_menu);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_standard_cart_0", R.layout.fragment_standard_cart);
      sKeys.put("layout/fragment_standard_cart_details_0", R.layout.fragment_standard_cart_details);
      sKeys.put("layout/fragment_standard_checkout_0", R.layout.fragment_standard_checkout);
      sKeys.put("layout/fragment_standard_contact_details_0", R.layout.fragment_standard_contact_details);
      sKeys.put("layout/fragment_standard_delivery_address_0", R.layout.fragment_standard_delivery_address);
      sKeys.put("layout/fragment_standard_delivery_method_0", R.layout.fragment_standard_delivery_method);
      sKeys.put("layout/fragment_standard_logged_in_user_delivery_method_0", R.layout.fragment_standard_logged_in_user_delivery_method);
      sKeys.put("layout/fragment_standard_payment_methods_0", R.layout.fragment_standard_payment_methods);
      sKeys.put("layout/fragment_standard_select_date_0", R.layout.fragment_standard_select_date);
      sKeys.put("layout/fragment_standard_shipping_rates_0", R.layout.fragment_standard_shipping_rates);
      sKeys.put("layout/fragment_standard_sign_up_0", R.layout.fragment_standard_sign_up);
      sKeys.put("layout/fragment_static_page_0", R.layout.fragment_static_page);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_variants_dialog_0", R.layout.fragment_variants_dialog);
      sKeys.put("layout/fragment_verify_verification_code_0", R.layout.fragment_verify_verification_code);
      sKeys.put("layout/fragment_working_hours_0", R.layout.fragment_working_hours);
      sKeys.put("layout/fragmet_home_content_standard_0", R.layout.fragmet_home_content_standard);
      sKeys.put("layout/full_screen_progress_0", R.layout.full_screen_progress);
      sKeys.put("layout/home_stadard_grid_item_0", R.layout.home_stadard_grid_item);
      sKeys.put("layout/home_standard_featured_collection_item_0", R.layout.home_standard_featured_collection_item);
      sKeys.put("layout/home_standard_tab_item_0", R.layout.home_standard_tab_item);
      sKeys.put("layout/horizontal_item_view_0", R.layout.horizontal_item_view);
      sKeys.put("layout/item_view_adbanner_0", R.layout.item_view_adbanner);
      sKeys.put("layout/loader_row_0", R.layout.loader_row);
      sKeys.put("layout/multi_currency_bottom_sheet_fragment_0", R.layout.multi_currency_bottom_sheet_fragment);
      sKeys.put("layout/my_fatoorah_payment_method_item_0", R.layout.my_fatoorah_payment_method_item);
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
      sKeys.put("layout/no_items_view_0", R.layout.no_items_view);
      sKeys.put("layout/no_notification_layout_0", R.layout.no_notification_layout);
      sKeys.put("layout/no_product_layout_0", R.layout.no_product_layout);
      sKeys.put("layout/no_saved_addresses_0", R.layout.no_saved_addresses);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/opening_times_list_item_0", R.layout.opening_times_list_item);
      sKeys.put("layout/order_tracking_delivery_method_details_section_0", R.layout.order_tracking_delivery_method_details_section);
      sKeys.put("layout/order_tracking_methods_section_0", R.layout.order_tracking_methods_section);
      sKeys.put("layout/order_tracking_order_details_section_0", R.layout.order_tracking_order_details_section);
      sKeys.put("layout/order_tracking_other_methods_details_section_0", R.layout.order_tracking_other_methods_details_section);
      sKeys.put("layout/order_tracking_status_section_0", R.layout.order_tracking_status_section);
      sKeys.put("layout/parent_collections_item_view_0", R.layout.parent_collections_item_view);
      sKeys.put("layout/place_list_item_0", R.layout.place_list_item);
      sKeys.put("layout/product_standard_0", R.layout.product_standard);
      sKeys.put("layout/relevant_branches_item_0", R.layout.relevant_branches_item);
      sKeys.put("layout/shimmer_card_placeholder_0", R.layout.shimmer_card_placeholder);
      sKeys.put("layout/shimmer_grid_card_0", R.layout.shimmer_grid_card);
      sKeys.put("layout/shimmer_tab_placeholder_0", R.layout.shimmer_tab_placeholder);
      sKeys.put("layout/standard_base_toolbar_0", R.layout.standard_base_toolbar);
      sKeys.put("layout/standard_home_toolbar_0", R.layout.standard_home_toolbar);
      sKeys.put("layout/standard_view_product_custom_fields_checkbox_0", R.layout.standard_view_product_custom_fields_checkbox);
      sKeys.put("layout/state_layout_0", R.layout.state_layout);
      sKeys.put("layout/static_page_item_view_0", R.layout.static_page_item_view);
      sKeys.put("layout/text_with_back_btn_elevation_toolbar_0", R.layout.text_with_back_btn_elevation_toolbar);
      sKeys.put("layout/text_with_back_btn_toolbar_0", R.layout.text_with_back_btn_toolbar);
      sKeys.put("layout/update_app_dialog_0", R.layout.update_app_dialog);
      sKeys.put("layout/variant_custom_field_item_0", R.layout.variant_custom_field_item);
      sKeys.put("layout/view_custom_field_layout_0", R.layout.view_custom_field_layout);
      sKeys.put("layout/view_delivery_summary_layout_0", R.layout.view_delivery_summary_layout);
      sKeys.put("layout/view_empty_layout_0", R.layout.view_empty_layout);
      sKeys.put("layout/view_item_cart_0", R.layout.view_item_cart);
      sKeys.put("layout/view_item_cart_changed_products_0", R.layout.view_item_cart_changed_products);
      sKeys.put("layout/view_item_cart_issue_0", R.layout.view_item_cart_issue);
      sKeys.put("layout/view_item_delivery_method_0", R.layout.view_item_delivery_method);
      sKeys.put("layout/view_item_order_history_0", R.layout.view_item_order_history);
      sKeys.put("layout/view_item_order_history_cart_0", R.layout.view_item_order_history_cart);
      sKeys.put("layout/view_item_partners_0", R.layout.view_item_partners);
      sKeys.put("layout/view_item_product_order_tacking_0", R.layout.view_item_product_order_tacking);
      sKeys.put("layout/view_item_products_0", R.layout.view_item_products);
      sKeys.put("layout/view_item_shipping_rates_0", R.layout.view_item_shipping_rates);
      sKeys.put("layout/view_item_standard_address_checkout_0", R.layout.view_item_standard_address_checkout);
      sKeys.put("layout/view_item_standard_checkout_0", R.layout.view_item_standard_checkout);
      sKeys.put("layout/view_item_standard_delivery_method_0", R.layout.view_item_standard_delivery_method);
      sKeys.put("layout/view_item_standard_shipping_rates_0", R.layout.view_item_standard_shipping_rates);
      sKeys.put("layout/view_no_orders_found_layout_0", R.layout.view_no_orders_found_layout);
      sKeys.put("layout/view_note_summary_layout_0", R.layout.view_note_summary_layout);
      sKeys.put("layout/view_payment_item_0", R.layout.view_payment_item);
      sKeys.put("layout/view_payment_item_option_0", R.layout.view_payment_item_option);
      sKeys.put("layout/view_payment_summary_layout_0", R.layout.view_payment_summary_layout);
      sKeys.put("layout/view_plus_minus_layout_0", R.layout.view_plus_minus_layout);
      sKeys.put("layout/view_product_custom_fields_calender_0", R.layout.view_product_custom_fields_calender);
      sKeys.put("layout/view_product_custom_fields_checkbox_0", R.layout.view_product_custom_fields_checkbox);
      sKeys.put("layout/view_product_custom_fields_dropdown_0", R.layout.view_product_custom_fields_dropdown);
      sKeys.put("layout/view_product_custom_fields_edittext_0", R.layout.view_product_custom_fields_edittext);
      sKeys.put("layout/view_product_custom_fields_min_max_0", R.layout.view_product_custom_fields_min_max);
      sKeys.put("layout/view_product_custom_fields_radio_0", R.layout.view_product_custom_fields_radio);
      sKeys.put("layout/view_product_custom_fields_title_0", R.layout.view_product_custom_fields_title);
      sKeys.put("layout/view_product_custom_option_0", R.layout.view_product_custom_option);
      sKeys.put("layout/view_product_variant_title_0", R.layout.view_product_variant_title);
      sKeys.put("layout/view_promotions_layout_0", R.layout.view_promotions_layout);
      sKeys.put("layout/view_separator_custom_fields_0", R.layout.view_separator_custom_fields);
      sKeys.put("layout/view_standard_address_0", R.layout.view_standard_address);
      sKeys.put("layout/view_standard_cart_badge_0", R.layout.view_standard_cart_badge);
      sKeys.put("layout/view_standard_payment_summary_layout_0", R.layout.view_standard_payment_summary_layout);
      sKeys.put("layout/view_standard_promotions_layout_0", R.layout.view_standard_promotions_layout);
      sKeys.put("layout/view_variant_item_0", R.layout.view_variant_item);
      // Last of the 157 entries, matching the highest local index.
      sKeys.put("layout/working_hour_list_item_0", R.layout.working_hour_list_item);
    }

    /**
     * The private constructor stops instantiation, since the class holds only static data.
     */
    private LayoutKeys() {}
  }
}
