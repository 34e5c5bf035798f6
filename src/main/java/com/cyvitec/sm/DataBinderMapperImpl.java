/*
 * Maps Android layout resource ids to the data-binding classes that bind this app's layouts, and
 * converts layout tags and binding variable ids back to names. A static table gives each of 103
 * layout resources a local number from 1 to 103. getDataBinder looks that number up, picks one of
 * three factory methods by its block of 50, and the factory checks the root view's tag before it
 * constructs the binding. getLayoutId and convertBrIdToString work the other way, reading the
 * generated R.layout and BR fields by reflection. The table and the three factory switches share
 * the local numbers, so a layout must be added to or renumbered in both places together.
 */
package com.cyvitec.sm;

import app.binding.ButtonBindingImpl;
import app.binding.CollapsingToolbarBindingImpl;
import app.binding.ContactItemBinding;
import app.binding.DeviceCardBinding;
import app.binding.DetailCardBinding;
import app.binding.DetailItemBinding;
import app.binding.DetailRowBinding;
import app.binding.DevicesDetailsHeaderRowBinding;
import app.binding.DrawableTextBinding;
import app.binding.EditPictureBinding;
import app.binding.EditPictureBinding4;
import app.binding.EditPictureOptionsBinding;
import app.binding.EditPictureToolbarBinding;
import app.binding.EmptyStateBindingImpl;
import app.binding.GenderBadgeBinding;
import app.binding.GenderColorBinding;
import app.binding.InfoCardBinding;
import app.binding.ItemDetailsBinding;
import app.binding.ItemSettingsBinding;
import app.binding.ItemSummaryBinding;
import app.binding.ListContainerBinding;
import app.binding.ListSectionBinding;
import app.binding.LoginBinding;
import app.binding.MatchDetailBinding;
import app.binding.MatchItemBindingImpl;
import app.binding.MatchPhotoBinding;
import app.binding.MembershipDetailsBinding;
import app.binding.MembershipFragmentBinding;
import app.binding.MembershipPaymentBinding;
import app.binding.MessagesUserActionsDialogBinding;
import app.binding.ModelThumbBinding;
import app.binding.MyPhotosListRowDbBinding;
import app.binding.NameTextBinding;
import app.binding.PermissionItemBinding;
import app.binding.PictureItemBinding;
import app.binding.ProfileCardBinding;
import app.binding.ProfileCardBinding2;
import app.binding.ProfileCardBindingImpl;
import app.binding.ProfileCardBindingImpl2;
import app.binding.ProfileDetailBinding3;
import app.binding.ProfileDetailBinding4;
import app.binding.ProfileDetailsBinding;
import app.binding.ProfileDetailsBinding2;
import app.binding.ProfileDetailsBinding3;
import app.binding.ProfileEditBinding;
import app.binding.ProfileGenderBinding;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.ProfileHeaderBindingImpl2;
import app.binding.ProfileItemBinding;
import app.binding.ProfileItemBindingImpl;
import app.binding.ProfileStatusBinding;
import app.binding.ProfileTabsBinding;
import app.binding.ProfileTypeBinding;
import app.binding.ProfileUserRandomImageBinding;
import app.binding.RecommendedCardBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.RecyclerLayoutBinding3;
import app.binding.ScrollContentBindingImpl;
import app.binding.SearchItemBinding;
import app.binding.SearchListBinding;
import app.binding.SectionItemBinding;
import app.binding.SingleTextBinding;
import app.binding.SingleTextBinding2;
import app.binding.StatsItemBinding;
import app.binding.TabsPagerBindingImpl;
import app.binding.TextBubbleBindingImpl;
import app.binding.TextPairBinding;
import app.binding.ThreadCellBindingImpl;
import app.binding.TileCardBinding;
import app.binding.ToggleLabelBinding;
import app.binding.ToolbarProfileBinding;
import app.binding.ToolbarTitleBinding;
import app.binding.UpgradeRestoreRowBinding;
import app.binding.UserActionsBindingImpl;
import app.binding.UserAvatarBindingImpl;
import app.binding.UserCardBinding;
import app.binding.UserCardBinding3;
import app.binding.UserCardBinding5;
import app.binding.UserCardBinding7;
import app.binding.UserCardItemBinding;
import app.binding.UserGenderBinding;
import app.binding.UserHeaderBinding;
import app.binding.UserInfoBinding;
import app.binding.UserItemBinding;
import app.binding.UserListBinding;
import app.binding.UserListBindingImpl;
import app.binding.UserMiniCardBinding;
import app.binding.UserMiniRelativeCardBinding;
import app.binding.UserPagerBinding;
import app.binding.UserProfileBinding4;
import app.binding.UserProfileBindingImpl;
import app.binding.UserProfileBindingImpl2;
import app.binding.UserRatingBindingImpl;
import app.binding.UserStatusBinding;
import app.binding.UserTabsBinding;
import app.binding.UserTabsBinding3;
import app.binding.UserTabsBindingImpl;
import app.binding.UserWebViewBinding;
import app.binding.VisitorItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static table, the generated R and BR
 * classes, or its arguments, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once during class initialisation and only read after that. The key is a layout resource
   * id and the value is a local number. The constructor argument is only a starting capacity:
   * SparseIntArray grows as the 103 entries below are put. Because get returns 0 for a missing
   * key, numbering starts at 1 so that 0 can mean the layout is not handled here.
   */
  private static final SparseIntArray layoutIdsByResourceId = new SparseIntArray(99);

  static {
    // Each number chosen here must match a case in the factory method for its block of 50: 1 to 50
    // go to the first factory, 51 to 100 to the second, and 101 to 150 to the third. A number with
    // no matching case makes getDataBinder return null instead of a binding.
    layoutIdsByResourceId.put(R.layout.activity_edit_picture, 1);
    layoutIdsByResourceId.put(R.layout.activity_login, 2);
    layoutIdsByResourceId.put(R.layout.activity_payment_select, 3);
    layoutIdsByResourceId.put(R.layout.advert_layout, 4);
    layoutIdsByResourceId.put(R.layout.blocked_countries_activity, 5);
    layoutIdsByResourceId.put(R.layout.blocked_countries_fragment, 6);
    layoutIdsByResourceId.put(R.layout.preference_country_row_view, 7);
    layoutIdsByResourceId.put(R.layout.blocked_users_fragment, 8);
    layoutIdsByResourceId.put(R.layout.control_panel_status_dialog, 9);
    layoutIdsByResourceId.put(R.layout.devices_details_header_row, 10);
    layoutIdsByResourceId.put(R.layout.devices_list_row, 11);
    layoutIdsByResourceId.put(R.layout.dialog_phone_number_country_select_row, 12);
    layoutIdsByResourceId.put(R.layout.dialog_rating_info, 13);
    layoutIdsByResourceId.put(R.layout.dialog_register_errors_row, 14);
    layoutIdsByResourceId.put(R.layout.fragment_account_device_details, 15);
    layoutIdsByResourceId.put(R.layout.fragment_advanced_search_container, 16);
    layoutIdsByResourceId.put(R.layout.fragment_control_panel, 17);
    layoutIdsByResourceId.put(R.layout.fragment_device_details_include, 18);
    layoutIdsByResourceId.put(R.layout.fragment_gallery_filter, 19);
    layoutIdsByResourceId.put(R.layout.fragment_membership_details, 20);
    layoutIdsByResourceId.put(R.layout.fragment_membership_details_card_include, 21);
    layoutIdsByResourceId.put(R.layout.fragment_membership_details_data_include, 22);
    layoutIdsByResourceId.put(R.layout.fragment_membership_details_include, 23);
    layoutIdsByResourceId.put(R.layout.gallery_filter_activity, 24);
    layoutIdsByResourceId.put(R.layout.gallery_filter_form_field_select_list_row, 25);
    layoutIdsByResourceId.put(R.layout.include_cp_button, 26);
    layoutIdsByResourceId.put(R.layout.include_cp_top_panel, 27);
    layoutIdsByResourceId.put(R.layout.include_cp_verification_warning, 28);
    layoutIdsByResourceId.put(R.layout.include_edit_picture_footer, 29);
    layoutIdsByResourceId.put(R.layout.include_edit_picture_header, 30);
    layoutIdsByResourceId.put(R.layout.include_edit_picture_toolbar, 31);
    layoutIdsByResourceId.put(R.layout.include_profile_user_mini, 32);
    layoutIdsByResourceId.put(R.layout.include_profile_user_mini_kot, 33);
    layoutIdsByResourceId.put(R.layout.include_profile_user_mini_latest, 34);
    layoutIdsByResourceId.put(R.layout.include_profile_user_mini_relative, 35);
    layoutIdsByResourceId.put(R.layout.include_recommended_card, 36);
    layoutIdsByResourceId.put(R.layout.likes_container_fragment, 37);
    layoutIdsByResourceId.put(R.layout.likes_fragment, 38);
    layoutIdsByResourceId.put(R.layout.memberships_list_row, 39);
    layoutIdsByResourceId.put(R.layout.message_activity_paging, 40);
    layoutIdsByResourceId.put(R.layout.message_conversation_layout_paging, 41);
    layoutIdsByResourceId.put(R.layout.message_row_received, 42);
    layoutIdsByResourceId.put(R.layout.message_row_sent, 43);
    layoutIdsByResourceId.put(R.layout.message_template_activity, 44);
    layoutIdsByResourceId.put(R.layout.messages_container_fragment, 45);
    layoutIdsByResourceId.put(R.layout.messages_conversation_actions_dialog, 46);
    layoutIdsByResourceId.put(R.layout.messages_list_fragment, 47);
    layoutIdsByResourceId.put(R.layout.messages_message_actions_dialog, 48);
    layoutIdsByResourceId.put(R.layout.messages_row, 49);
    layoutIdsByResourceId.put(R.layout.messages_row_paging, 50);
    layoutIdsByResourceId.put(R.layout.messages_row_paging_test, 51);
    layoutIdsByResourceId.put(R.layout.messages_user_actions_dialog, 52);
    layoutIdsByResourceId.put(R.layout.my_photos_list_row_db, 53);
    layoutIdsByResourceId.put(R.layout.notifications_row, 54);
    layoutIdsByResourceId.put(R.layout.payment_select_list_row, 55);
    layoutIdsByResourceId.put(R.layout.photo_access_fragment, 56);
    layoutIdsByResourceId.put(R.layout.photo_access_menu_item, 57);
    layoutIdsByResourceId.put(R.layout.profile_block_report_dialog, 58);
    layoutIdsByResourceId.put(R.layout.profile_display_content_db, 59);
    layoutIdsByResourceId.put(R.layout.profile_display_group, 60);
    layoutIdsByResourceId.put(R.layout.profile_display_tab, 61);
    layoutIdsByResourceId.put(R.layout.profile_display_tab_single, 62);
    layoutIdsByResourceId.put(R.layout.profile_display_tab_single_db, 63);
    layoutIdsByResourceId.put(R.layout.profile_display_tab_single_db_updated, 64);
    layoutIdsByResourceId.put(R.layout.profile_display_upgrade_button_db, 65);
    layoutIdsByResourceId.put(R.layout.profile_fragment, 66);
    layoutIdsByResourceId.put(R.layout.profile_gallery_image_db, 67);
    layoutIdsByResourceId.put(R.layout.profile_quick_info, 68);
    layoutIdsByResourceId.put(R.layout.profile_quick_info_new, 69);
    layoutIdsByResourceId.put(R.layout.profile_user_large, 70);
    layoutIdsByResourceId.put(R.layout.profile_user_mini, 71);
    layoutIdsByResourceId.put(R.layout.profile_user_mini_kot, 72);
    layoutIdsByResourceId.put(R.layout.profile_user_mini_latest, 73);
    layoutIdsByResourceId.put(R.layout.profile_user_random_image, 74);
    layoutIdsByResourceId.put(R.layout.profile_user_recommended, 75);
    layoutIdsByResourceId.put(R.layout.profile_user_search_results, 76);
    layoutIdsByResourceId.put(R.layout.profile_user_template_message, 77);
    layoutIdsByResourceId.put(R.layout.profile_user_visitor, 78);
    layoutIdsByResourceId.put(R.layout.recommended_row, 79);
    layoutIdsByResourceId.put(R.layout.recommended_row_no_recommendations, 80);
    layoutIdsByResourceId.put(R.layout.recycler_view_layout, 81);
    layoutIdsByResourceId.put(R.layout.recycler_view_section, 82);
    layoutIdsByResourceId.put(R.layout.recycler_view_top_layout, 83);
    layoutIdsByResourceId.put(R.layout.search_country_list_header, 84);
    layoutIdsByResourceId.put(R.layout.search_filter_select_list_row, 85);
    layoutIdsByResourceId.put(R.layout.search_fragment, 86);
    layoutIdsByResourceId.put(R.layout.search_results_layout, 87);
    layoutIdsByResourceId.put(R.layout.search_saved_actions_dialog, 88);
    layoutIdsByResourceId.put(R.layout.search_saved_row_db, 89);
    layoutIdsByResourceId.put(R.layout.search_select_filter_activity, 90);
    layoutIdsByResourceId.put(R.layout.search_summary_item_list_row, 91);
    layoutIdsByResourceId.put(R.layout.settings_menu_info, 92);
    layoutIdsByResourceId.put(R.layout.single_text_selection_row, 93);
    layoutIdsByResourceId.put(R.layout.toolbar_layout, 94);
    layoutIdsByResourceId.put(R.layout.upgrade_list_row, 95);
    layoutIdsByResourceId.put(R.layout.upgrade_restore_row, 96);
    layoutIdsByResourceId.put(R.layout.upload_photo_fragment, 97);
    layoutIdsByResourceId.put(R.layout.web_activity_include_in_the_news, 98);
    layoutIdsByResourceId.put(R.layout.web_activity_main, 99);
    // Numbers 100 to 103 extend the table past 99. 100 still falls in the second block because
    // (100 - 1) / 50 = 1, while 101, 102 and 103 give (n - 1) / 50 = 2 and are built by the third
    // factory.
    layoutIdsByResourceId.put(R.layout.profile_card, 100);
    layoutIdsByResourceId.put(R.layout.match_item, 101);
    layoutIdsByResourceId.put(R.layout.details_base, 102);
    layoutIdsByResourceId.put(R.layout.button, 103);
  }

  /**
   * Turns a root tag of the form "layout/<name>_0" back into the layout's resource id, or 0 when
   * the app has no such layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null tags and any tag without both the "layout/" prefix and the "_0" suffix. The '/'
    // that ends the prefix cannot also be the '_' that starts the suffix, so a tag passing both
    // checks has at least 9 characters and the substring below always has a valid range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the 7-character prefix and the 2-character suffix. For "layout/profile_card_0" (21
    // characters) this is substring(7, 19), which gives "profile_card". For the shortest accepted
    // tag, "layout/_0", it gives the empty string, and the field lookup below then fails and
    // returns 0.
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // Looks up a static field of R.layout with exactly that name and reads its int value. The
      // receiver is null because the field is static. The lookup covers every layout in R.layout,
      // not only the ones registered in layoutIdsByResourceId, so a resource id can come back for
      // a layout that getDataBinder would still turn into null.
      return R.layout.class.getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      // A missing field (NoSuchFieldException) or a field that cannot be read
      // (IllegalAccessException) both land here, since each is a ReflectiveOperationException. The
      // caller gets the same 0 as for a malformed tag.
      return 0;
    }
  }

  /** The name of a data-binding variable id of BR, or null when none has that id. */
  @Override
  public String convertBrIdToString(int localId) {
    // Performs a linear scan over the public fields of BR, which includes inherited ones.
    // Class.getFields returns them in no guaranteed order, so if two fields ever held the same
    // value, which name comes back would not be fixed.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // Reads the static value with a null receiver and returns the first field whose value
        // equals the requested id. For example, if BR held a field with value 5, asking for 5
        // returns that field's name.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // A field that cannot be read ends the whole search at once with null; later fields are
        // not tried.
        return null;
      }
    }
    // Reached when no public field of BR holds the requested id, including when BR has no public
    // fields at all.
    return null;
  }

  /**
   * Returns the other mappers this one depends on, so that layouts and ids this class does not
   * know about can be resolved by them. Here the list has exactly one entry: the mapper of the
   * data-binding base adapters library. A new list and a new mapper instance are built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated layout root. The layout resource id is translated to its
   * local number, and the number's block of 50 picks a factory. That factory compares the view's
   * tag with the tag its layout expects and either constructs the binding or throws
   * IllegalArgumentException. Unregistered layouts and numbers with no factory case give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, 
      View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so any layout outside the static
    // table fails the check below and falls through to null. For example, R.layout.button maps to
    // 103, and R.layout.profile_card maps to 100.
    int localizedLayoutId = layoutIdsByResourceId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unregistered
      // layouts are never asked for a tag.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error, not a null result. The
      // RuntimeException is raised before any factory runs, so the factories never see a null tag
      // from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51 gives 50
        // / 50 = 1 and moves to the next block.
        case 0:  {
          return createBindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds numbers 51 to 100; for example, 100 gives 99 / 50 = 1.
        case 1:  {
          return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds numbers 101 to 150. The table currently assigns only 101, 102 and 103, for
        // example R.layout.button gives (103 - 1) / 50 = 2.
        case 2:  {
          return createBindingForThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts absent from the table, and for a block number with no case above. That
    // would happen with a local number of 151 or more.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, as when a layout has more than one
   * top-level view. It uses the same local-number table as the single-view version. Only the first
   * view's tag is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, 
      View[] views, int layoutId) {
    // A null or empty array gives null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view version, an unregistered layout id yields 0 here and skips the tag
    // check.
    int localizedLayoutId = layoutIdsByResourceId.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, the first root view must carry a tag; a null tag raises a
      // RuntimeException here just as in the single-view version.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local numbers 1 to 50. For each number, the tag must equal "layout/<name>_0" for the
   * layout that number was given in the static table. A match constructs that layout's binding
   * class over the view; a mismatch throws. The pairing of layout and binding class is fixed per
   * case, so moving a layout to a new number means moving its case too.
   */
  private final ViewDataBinding createBindingForFirstGroup(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every number from 1 to 50 has a case here, so a call from getDataBinder with a block-0
    // number always either returns a binding or throws.
    switch(localizedLayoutId) {
      // Each case repeats one pattern: compare the tag with the expected "layout/<name>_0" string,
      // build the binding on success, and otherwise throw with the layout's name and the tag
      // received.
      case 1: {
        // The constant is on the left, so a tag of any type is compared safely: a non-String tag
        // or a different string is simply unequal and leads to the exception below.
        if ("layout/activity_edit_picture_0".equals(tag)) {
          return new EditPictureBinding(component, view);
        }
        // The message names the expected layout and prints the actual tag. This shows whether the
        // view came from a different layout or was given a different tag.
        throw new IllegalArgumentException("The tag for activity_edit_picture is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_payment_select_0".equals(tag)) {
          return new CollapsingToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_select is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/advert_layout_0".equals(tag)) {
          return new UserWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for advert_layout is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/blocked_countries_activity_0".equals(tag)) {
          return new ProfileTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blocked_countries_activity is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/blocked_countries_fragment_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for blocked_countries_fragment is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/preference_country_row_view_0".equals(tag)) {
          return new PermissionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preference_country_row_view is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/blocked_users_fragment_0".equals(tag)) {
          return new RecyclerLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for blocked_users_fragment is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/control_panel_status_dialog_0".equals(tag)) {
          return new ProfileStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for control_panel_status_dialog is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/devices_details_header_row_0".equals(tag)) {
          return new DevicesDetailsHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_details_header_row is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/devices_list_row_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_list_row is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/dialog_phone_number_country_select_row_0".equals(tag)) {
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_number_country_select_row is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/dialog_rating_info_0".equals(tag)) {
          return new UserCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_info is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/dialog_register_errors_row_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_errors_row is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_account_device_details_0".equals(tag)) {
          return new DeviceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_device_details is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_advanced_search_container_0".equals(tag)) {
          return new UserTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advanced_search_container is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_control_panel_0".equals(tag)) {
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_panel is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_device_details_include_0".equals(tag)) {
          // This constructor takes the component cast to androidx.databinding.e_2. A non-null
          // component of another type makes the cast throw ClassCastException before the binding
          // is built; a null component passes the cast unchanged.
          return new ProfileDetailsBinding3((androidx.databinding.e_2) component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_details_include is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_gallery_filter_0".equals(tag)) {
          // Same cast of the component to androidx.databinding.e_2 as for number 18, with the same
          // ClassCastException for a non-null component of another type.
          return new UserInfoBinding((androidx.databinding.e_2) component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_filter is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_membership_details_0".equals(tag)) {
          return new MembershipFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_details is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_membership_details_card_include_0".equals(tag)) {
          return new ModelThumbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_details_card_include is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_membership_details_data_include_0".equals(tag)) {
          return new MembershipPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_details_data_include is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_membership_details_include_0".equals(tag)) {
          return new MembershipDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_details_include is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/gallery_filter_activity_0".equals(tag)) {
          return new UserActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_filter_activity is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/gallery_filter_form_field_select_list_row_0".equals(tag)) {
          return new GenderBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_filter_form_field_select_list_row is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/include_cp_button_0".equals(tag)) {
          return new DrawableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cp_button is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/include_cp_top_panel_0".equals(tag)) {
          return new ProfileDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cp_top_panel is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/include_cp_verification_warning_0".equals(tag)) {
          return new TextBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cp_verification_warning is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/include_edit_picture_footer_0".equals(tag)) {
          return new EditPictureOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_edit_picture_footer is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/include_edit_picture_header_0".equals(tag)) {
          return new EditPictureBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_edit_picture_header is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/include_edit_picture_toolbar_0".equals(tag)) {
          return new EditPictureToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_edit_picture_toolbar is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/include_profile_user_mini_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile_user_mini is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/include_profile_user_mini_kot_0".equals(tag)) {
          return new ProfileDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile_user_mini_kot is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/include_profile_user_mini_latest_0".equals(tag)) {
          return new ItemDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile_user_mini_latest is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/include_profile_user_mini_relative_0".equals(tag)) {
          return new StatsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile_user_mini_relative is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/include_recommended_card_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_recommended_card is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/likes_container_fragment_0".equals(tag)) {
          // Another constructor that needs the component cast to androidx.databinding.e_2; the
          // same ClassCastException rule applies.
          return new UserPagerBinding((androidx.databinding.e_2) component, view);
        }
        throw new IllegalArgumentException("The tag for likes_container_fragment is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/likes_fragment_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for likes_fragment is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/memberships_list_row_0".equals(tag)) {
          return new MatchPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for memberships_list_row is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/message_activity_paging_0".equals(tag)) {
          return new MatchDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_activity_paging is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/message_conversation_layout_paging_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_conversation_layout_paging is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/message_row_received_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_row_received is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/message_row_sent_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_row_sent is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/message_template_activity_0".equals(tag)) {
          return new ProfileHeaderBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_template_activity is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/messages_container_fragment_0".equals(tag)) {
          return new TabsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_container_fragment is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/messages_conversation_actions_dialog_0".equals(tag)) {
          return new UserProfileBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_conversation_actions_dialog is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/messages_list_fragment_0".equals(tag)) {
          return new ToggleLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_list_fragment is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/messages_message_actions_dialog_0".equals(tag)) {
          return new GenderColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_message_actions_dialog is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/messages_row_0".equals(tag)) {
          return new ThreadCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_row is invalid. Received: " + tag);
      }
      // Number 50 is the last of this block, because (50 - 1) / 50 = 0; 51 is handled by the
      // second factory.
      case 50: {
        if ("layout/messages_row_paging_0".equals(tag)) {
          return new ProfileDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_row_paging is invalid. Received: " + tag);
      }
    }
    // Reached only when this method is given a number outside 1 to 50, since every number in that
    // range has a case above.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same tag check as the first factory: an exact
   * "layout/<name>_0" match builds the binding, and anything else throws IllegalArgumentException.
   * Every number from 51 to 100 has a case here.
   */
  private final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first of this block: (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/messages_row_paging_test_0".equals(tag)) {
          return new PictureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_row_paging_test is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/messages_user_actions_dialog_0".equals(tag)) {
          return new MessagesUserActionsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_user_actions_dialog is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/my_photos_list_row_db_0".equals(tag)) {
          return new MyPhotosListRowDbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_photos_list_row_db is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/notifications_row_0".equals(tag)) {
          return new UserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_row is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/payment_select_list_row_0".equals(tag)) {
          return new TileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_select_list_row is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/photo_access_fragment_0".equals(tag)) {
          return new UserListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_access_fragment is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/photo_access_menu_item_0".equals(tag)) {
          // Cast to androidx.databinding.e_2 as in the first group, so a non-null component of
          // another type throws ClassCastException here.
          return new InfoCardBinding((androidx.databinding.e_2) component, view);
        }
        throw new IllegalArgumentException("The tag for photo_access_menu_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/profile_block_report_dialog_0".equals(tag)) {
          return new DetailRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_block_report_dialog is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/profile_display_content_db_0".equals(tag)) {
          return new DetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_display_content_db is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/profile_display_group_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_display_group is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/profile_display_tab_0".equals(tag)) {
          return new UserGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_display_tab is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/profile_display_tab_single_0".equals(tag)) {
          return new ProfileGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_display_tab_single is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/profile_display_tab_single_db_0".equals(tag)) {
          // The same binding class is also built for number 101, match_item, in the third factory.
          // Two layouts, each with its own tag, share one binding class.
          return new MatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_display_tab_single_db is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/profile_display_tab_single_db_updated_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_display_tab_single_db_updated is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/profile_display_upgrade_button_db_0".equals(tag)) {
          return new ButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_display_upgrade_button_db is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ScrollContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/profile_gallery_image_db_0".equals(tag)) {
          return new ItemSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_gallery_image_db is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/profile_quick_info_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_quick_info is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/profile_quick_info_new_0".equals(tag)) {
          return new UserHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_quick_info_new is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/profile_user_large_0".equals(tag)) {
          // The same binding class is also built for number 100, profile_card. Each of the two
          // layouts is still accepted only with its own tag.
          return new ProfileCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_large is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/profile_user_mini_0".equals(tag)) {
          return new UserCardBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_mini is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/profile_user_mini_kot_0".equals(tag)) {
          return new UserMiniCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_mini_kot is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/profile_user_mini_latest_0".equals(tag)) {
          return new UserMiniRelativeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_mini_latest is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/profile_user_random_image_0".equals(tag)) {
          return new ProfileUserRandomImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_random_image is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/profile_user_recommended_0".equals(tag)) {
          return new RecommendedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_recommended is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/profile_user_search_results_0".equals(tag)) {
          return new ProfileCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_search_results is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/profile_user_template_message_0".equals(tag)) {
          return new UserRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_template_message is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/profile_user_visitor_0".equals(tag)) {
          return new VisitorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_user_visitor is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/recommended_row_0".equals(tag)) {
          return new UserCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_row is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/recommended_row_no_recommendations_0".equals(tag)) {
          return new UserCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_row_no_recommendations is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/recycler_view_layout_0".equals(tag)) {
          // Constructor taking the component cast to androidx.databinding.e_2; the same
          // ClassCastException rule as above applies.
          return new RecyclerLayoutBinding((androidx.databinding.e_2) component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_layout is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/recycler_view_section_0".equals(tag)) {
          // Also cast to androidx.databinding.e_2; a non-null component of any other type fails
          // the cast before construction.
          return new SectionItemBinding((androidx.databinding.e_2) component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_section is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/recycler_view_top_layout_0".equals(tag)) {
          return new ListSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_top_layout is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/search_country_list_header_0".equals(tag)) {
          return new NameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_country_list_header is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/search_filter_select_list_row_0".equals(tag)) {
          return new UserStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_select_list_row is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new ProfileTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/search_results_layout_0".equals(tag)) {
          return new UserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_results_layout is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/search_saved_actions_dialog_0".equals(tag)) {
          return new UserProfileBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_saved_actions_dialog is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/search_saved_row_db_0".equals(tag)) {
          return new ProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_saved_row_db is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/search_select_filter_activity_0".equals(tag)) {
          return new UserTabsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for search_select_filter_activity is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/search_summary_item_list_row_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_summary_item_list_row is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/settings_menu_info_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_menu_info is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/single_text_selection_row_0".equals(tag)) {
          return new EmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_text_selection_row is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/upgrade_list_row_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_list_row is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/upgrade_restore_row_0".equals(tag)) {
          return new UpgradeRestoreRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_restore_row is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/upload_photo_fragment_0".equals(tag)) {
          return new ProfileDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_photo_fragment is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/web_activity_include_in_the_news_0".equals(tag)) {
          return new UserTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity_include_in_the_news is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/web_activity_main_0".equals(tag)) {
          return new ToolbarProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity_main is invalid. Received: " + tag);
      }
      // Number 100 belongs to this block and not the third, because (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/profile_card_0".equals(tag)) {
          // Same binding class as number 70, profile_user_large, here reached through the
          // profile_card tag.
          return new ProfileCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_card is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, since each number in that range has a case
    // above.
    return null;
  }

  /** Handles numbers 101..150: the layouts ProfileDisplayBuilder inflates for a profile's cards. */
  private final ViewDataBinding createBindingForThirdGroup(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only 101, 102 and 103 have cases. Any other number in 104 to 150 that getDataBinder routes
    // here falls through to null instead of throwing.
    switch(internalId) {
      case 101: {
        if ("layout/match_item_0".equals(tag)) {
          // Builds the same binding class as number 63, profile_display_tab_single_db, but accepts
          // only the match_item tag.
          return new MatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/details_base_0".equals(tag)) {
          // Builds the same binding class as number 59, profile_display_content_db, but accepts
          // only the details_base tag.
          return new DetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for details_base is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/button_0".equals(tag)) {
          // Builds the same binding class as number 65, profile_display_upgrade_button_db; the
          // expected tag is "layout/button_0".
          return new ButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
      }
    }
    // Returned for any number in this block without a case, which currently means 104 to 150.
    return null;
  }
}
