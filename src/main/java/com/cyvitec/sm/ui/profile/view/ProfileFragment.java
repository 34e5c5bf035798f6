/*
 * Renders one user's profile inside a scrollable vertical layout and sends taps to the upgrade,
 * edit-profile and gallery screens. refreshProfile is the entry point: once views are bound and a
 * user is loaded, it builds or reuses a user card, then a quick-info strip, then one block per
 * display section. The card and display blocks are found again by string tag or a held binding, so
 * later refreshes update them in place. Long single-value sections are capped at a minimised
 * height, with a more/less toggle that animates between the capped and the measured height. The
 * last rendered user key decides whether expanded sections stay open, and the profile view goes
 * back to the listener on pause.
 */
package com.cyvitec.sm.ui.profile.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import b.k.c.a;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import c.d.b.o;

import com.google.android.flexbox.FlexboxLayout;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.common.fragment.BaseFragment;
import com.cyvitec.sm.common.profile.listener.ProfileListener;
import com.cyvitec.sm.databinding.ProfileUserLargeBinding;
import com.cyvitec.sm.interfaces.PageListener;
import com.cyvitec.sm.model.Display;
import com.cyvitec.sm.model.DisplayItems;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.QuickInfo;
import com.cyvitec.sm.ui.editmyprofile.EditMyProfileActivity;
import com.cyvitec.sm.ui.managemyphotos.ManageMyPhotosActivity;
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;
import com.cyvitec.sm.ui.profile.model.ProfileView;
import com.cyvitec.sm.ui.profilegallery.ProfileGalleryActivity;
import com.cyvitec.sm.utilities.ResourceUtils;
import com.cyvitec.sm.utilities.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ProfileFragment extends BaseFragment implements PageListener {
    /**
     * Receives the pending-update flag before edits and the profile view on pause; it is set by
     * initialize or setListener.
     */
    private ProfileListener listener;

    /**
     * Key of the user last rendered by refreshProfile, or the key given to initialize; it is
     * compared with the loaded user's key to decide whether expanded sections keep their state.
     */
    private String userKey = "";
    /**
     * Created eagerly, so loadProfile and the getters work before any data arrives.
     */
    private ProfileView profileView = new ProfileView();
    /**
     * Created by the first bindUserCard call and reset to null in K1, so each new view hierarchy
     * gets its own card.
     */
    private ProfileUserLargeBinding userLargeBinding = null;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in K1.
     */
    private Unbinder unbinder;

    @BindView(R.id.profile_layout)
    LinearLayout mProfileLayout;

    @BindView(R.id.profile_scroll_layout)
    ScrollView mScrollView;

    /**
     * Wired to a group's shared upgrade button in bindDisplayGroup; opens the upgrade screen with
     * code 12001 and no extras.
     */
    private void onSectionUpgradeClick(View v) {
        // Open upgrade activity
        Utils.openActivity(this.z0(), UpgradeActivity.class, 12001, null, null, null);
    }

    /**
     * Flags a pending update on the listener first, then opens the edit-profile screen with the
     * section passed as an argument; single-value cards from bindDisplayItem use it.
     */
    private void onEditSectionClick(String section, View v) {
        listener.setPendingUpdate(true);
        int code = 12001;
        // Open the edit profile page
        Utils.openActivity(this.z0(), EditMyProfileActivity.class, code, null, section, null);
    }

    /**
     * Same target as onSectionUpgradeClick, but wired to the per-item upgrade button in
     * bindDisplayItem.
     */
    private void onItemUpgradeClick(View v) {
        // Open upgrade activity
        Utils.openActivity(this.z0(), UpgradeActivity.class, 12001, null, null, null);
    }

    private void onRatingClick(View v) {
        this.refreshUser();
    }

    /**
     * Picks a destination for a tap on the user card. When the viewed user is the current session
     * user and the gallery holds zero photos, it opens photo management with code 2001. When the
     * gallery can be viewed, it opens the gallery and passes profileView. Otherwise it only shows
     * the gallery's message. It returns early when there is no gallery or z0() is null.
     */
    private void onGalleryClick(View v) {
        if (this.profileView.getGallery() == null || this.z0() == null) return;

        Class clas;
        Context context;
        ProfileView object = null;
        int code = 12001;

        // This runs before the branch, so it also happens when only the message is shown.
        Utils.prepareNavigation(this.z0());

        // Open manage my photos screen
        if (SessionManager.getInstance().getCurrentUser().profile.getUserKey().equals(this.profileView.getUser().profile.getUserKey()) && this.profileView.getGallery().getGallerySize() == 0) {
            clas = ManageMyPhotosActivity.class;
            context = G0();
            code = 2001;
        }
        // Open gallery
        else if (this.profileView.getGallery().isCanView() == true) {
            clas = ProfileGalleryActivity.class;
            object = this.profileView;
            context = G0();
        } else {
            Utils.showMessage(this.profileView.getGallery().getMessage());
            return;
        }

        Utils.openActivity(context, clas, code, object, null, null);
    }


    /**
     * Switches a section between its capped height and its full content height. The label decides
     * the direction: "more" expands from startHeight to the measured height and hides the fade
     * overlay, anything else collapses back and shows the fade. The full height is measured again
     * on each tap, at AT_MOST width and unbounded height, so text changed since setup is included.
     * Example: startHeight 300 and measured 720 animate from 300 to 720 over 300 ms.
     */
    private void toggleExpand(TextView lblMore, int startHeight, LinearLayout layout, int width, RelativeLayout fadeLayout, View view) {
        // The direction depends on the label matching the localized string, so setupExpandToggle
        // must have set it to "more" or "less" before the first tap.
        boolean status = lblMore.getText().equals(getString(R.string.more));
        int endHeight;
        int start;
        int end;

        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        endHeight = layout.getMeasuredHeight();

        // If true, do the more
        if (status) {
            lblMore.setText(R.string.less);
            fadeLayout.setVisibility(View.GONE);
            start = startHeight;
            end = endHeight;
        } else {
            lblMore.setText(R.string.more);
            fadeLayout.setVisibility(View.VISIBLE);
            start = endHeight;
            end = startHeight;
        }

        // Animate the height change
        ValueAnimator anim = ValueAnimator.ofInt(start, end).setDuration(300);
        // Each frame writes the animated height into the layout params; requestLayout is needed
        // for the new height to be applied.
        anim.addUpdateListener(valueAnimator -> {
            int height = (Integer) valueAnimator.getAnimatedValue();
            layout.getLayoutParams().height = height;
            layout.requestLayout();
        });

        // Create the animation
        AnimatorSet set = new AnimatorSet();
        set.play(anim);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    /**
     * newInstance constructor for creating fragment with arguments.
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance(ProfileListener listener, String userKey) {
        ProfileFragment fragment = new ProfileFragment();

        fragment.initialize(listener, userKey);
        return fragment;
    }

    /**
     * Decides whether a single-value section needs the more/less toggle. It measures subLayout at
     * screen width minus 24dp with unbounded height. If the content fits within the minimised
     * dimension, the fade and label are hidden and the click is removed. Otherwise the section is
     * capped at that height, unless keepExpanded is set and the label already read "less", in
     * which case it stays at full height. Example: max 200px, measured 450px, keepExpanded false
     * gives height 200, and a tap then animates to 450.
     */
    private void setupExpandToggle(LinearLayout layout, LinearLayout subLayout, boolean keepExpanded) {
        RelativeLayout fade = layout.findViewById(R.id.text_fade);
        TextView textView = layout.findViewById(R.id.btn_more_less);

        if (textView == null) return;

        // Setup click for toggle
        boolean current = textView.getText().equals(this.getString(R.string.less));
        textView.setText(R.string.more);
        textView.setTextColor(this.profileView.getUser().getProfile().getGenderColour());

        int widthMeasure = Utils.getScreenWidth() - Utils.dpToPx(this.z0(), 24);
        int maxHeight = (int) this.getResources().getDimension(R.dimen.profile_display_height_minimised);

        // Measure how tall we want it to be
        subLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        subLayout.measure(View.MeasureSpec.makeMeasureSpec(widthMeasure, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int currentHeight = subLayout.getMeasuredHeight();

        // We don't need to display toggle
        if (currentHeight <= maxHeight) {
            fade.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            layout.setOnClickListener(null);
        } else {
            // Show visibility
            textView.setVisibility(View.VISIBLE);

            if (keepExpanded && current) {
                textView.setText(R.string.less);
                subLayout.getLayoutParams().height = currentHeight;
            } else {
                subLayout.getLayoutParams().height = maxHeight;
            }

            // Layout measuring
            subLayout.requestLayout();

            // Toggle the current height of the layout
            layout.setOnClickListener(view -> toggleExpand(textView, maxHeight, subLayout, widthMeasure, fade, view));
        }
    }

    /**
     * Maps a field name from the display or quick-info configuration to the matching profile
     * value, reaching into address, faith and educationAndWork for grouped fields. Both "Origin"
     * and "Country of Origin" return the origin. Unknown names return null, and callers then show
     * empty text.
     */
    private String getProfileValue (String field) {
        Profile profile = this.profileView.getUser().getProfile();
        switch (field) {
            case "MaritalStatus":
                return profile.getMaritalStatus();
            case "MarryIn":
                return profile.getMarryIn();
            case "LookingFor":
                return profile.getLookingFor();
            case "Citizenship":
                return profile.address.getCitizenship();
            case "Country":
                return profile.address.getCountry();
            case "County":
                return profile.address.getCounty();
            case "Build":
                return profile.getBuild();
            case "Hair":
                return profile.getHair();
            case "EyeColour":
                return profile.getEyeColour();
            case "Height":
                return profile.getHeight();
            case "FirstLang":
                return profile.getFirstLang();
            case "SecondLang":
                return profile.getSecondLanguage();
            case "Smoke":
                return profile.isSmoke();
            case "Disabilities":
                return profile.getDisabilities();
            case "Description":
                return profile.getDescription();
            case "Distance":
                return profile.address.getDistance();
            case "Living":
                return profile.getLivingArrangements();
            case "HaveChildren":
                return profile.getGotChildren();
            case "Children":
                return profile.getWantChildren();
            case "Religiosness":
                return profile.faith.getReligiousness();
            case "Sect":
                return profile.faith.getSect();
            case "Hijab":
                return profile.faith.getHijab();
            case "Beard":
                return profile.faith.getBeard();
            case "Salaah":
                return profile.faith.getSalaah();
            case "Halaal":
                return profile.faith.getHalaal();
            case "Convert":
                return profile.faith.isConvert();
            case "EducationLevel":
                return profile.educationAndWork.getEducationLevel();
            case "Employment":
                return profile.educationAndWork.getEmployment();
            case "JobTitle":
                return profile.educationAndWork.getJobTitle();
            case "SubjectStudied":
                return profile.educationAndWork.getSubjectStudied();
            case "Income":
                return profile.educationAndWork.getIncome();
            case "RegistrationReason":
                return profile.getRegistrationReason();
            case "Origin":
            case "Country of Origin":
                return profile.address.getOrigin();
            case "Relocation":
                return profile.address.getRelocation();
            default:
                return null;
        }
    }

    /**
     * Fills one group block with a heading/value row per item. Rows are reused by a tag built from
     * the label, so a refresh updates their text and visibility in place; two items with the same
     * label share one row, and the later item overwrites the earlier. Items whose display flag is
     * false stay in the layout but are hidden. The group's one upgrade button shows if any item
     * asks for an upgrade, and the edit icon follows showEdit.
     */
    private void bindDisplayGroup(LinearLayout layout, List<DisplayItems> items, String section, boolean showEdit) {
        boolean showUpgradeButton = false;

        for (DisplayItems item: items) {
            String title = item.getLabel();
            String tag = "profile_display_content_" + title;
            View view = layout.findViewWithTag(tag);
            if (view == null) {
                view = View.inflate(this.z0(), R.layout.profile_display_content, null);
                view.setTag(tag);

                layout.addView(view);
            }

            // Add the label
            TextView label = view.findViewById(R.id.lbl_profile_display_content_heading);
            label.setText(title);

            // Add the content
            TextView value = view.findViewById(R.id.lbl_profile_display_content);
            String content = getProfileValue(item.getName());
            // Null content clears the value; any other content goes through a.a().l before it is
            // shown.
            value.setText(content == null ? null : a.a().l(content));

            // Check if upgrade button to be displayed
            if (item.getDisplayUpgrade() == true) showUpgradeButton = true;

            // Set visibility
            view.setVisibility(item.getDisplay() == true ? View.VISIBLE : View.GONE);
        }

        // Add event for edit
        ImageView editButton = layout.findViewById(R.id.lbl_profile_display_edit);
        if (editButton != null) {
            // Group edit icons go through onEditFieldClick, which also flags a pending update
            // before opening the editor.
            editButton.setOnClickListener(view -> onEditFieldClick(section, view));
            // Set visibility
            editButton.setVisibility(showEdit == true ? View.VISIBLE : View.GONE);
        }

        // Add & set upgrade button
        String tag = "profile_display_upgrade_button";
        // A fixed tag is looked up inside this group, so later refreshes reuse this group's button
        // instead of adding another.
        View view = layout.findViewWithTag(tag);
        if (view == null) {
            view = View.inflate(this.z0(), R.layout.profile_display_upgrade_button, null);
            view.setTag(tag);

            layout.addView(view);
        }

        // Add the click
        Button button = view.findViewById(R.id.lbl_profile_display_upgrade);
        if (button != null) {
            button.setOnClickListener(view1 -> onSectionUpgradeClick(view1));

            // Set visibility
            view.setVisibility(showUpgradeButton == true ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the display sections from profileView.getDisplays(). A display that has its own items
     * gets one single-value card per item, each with an expand toggle. Any other display gets one
     * titled block per group display, filled by bindDisplayGroup. The holder of the last block
     * bound then gets an 80dp bottom margin to leave room below it.
     */
    private void bindDisplays(LinearLayout layout, boolean keepExpanded) {
        if (this.profileView.getDisplays() == null) return;

        View view = null;
        LinearLayout holderLayout = null;
        List<Display> displays = this.profileView.getDisplays();

        // Inject the reason for registration
        if (displays != null) {
            // A "Registration Reason" tab is put at the front unless the first entry already has
            // that name. Example: [Personal, Faith] becomes [Registration Reason, Personal,
            // Faith], and an empty list is left empty.
            if (displays.size() > 0 && !displays.get(0).getName().equals("Registration Reason")) {
                Display reason = new Display();
                reason.setName("Registration Reason");
                reason.setForm("editProfilePersonal");
                reason.setType("tab");

                DisplayItems items = new DisplayItems();
                items.setName("RegistrationReason");
                items.setType("field");
                items.setLabel("Registration Reason");

                reason.setItems(new ArrayList<>(Collections.singleton(items)));
                displays.add(0, reason);
            }
        }

        for(int i=0; i < displays.size(); i++) {
            // Check whether the display has its own items (single-content mode)
            if (displays.get(i).getItems().size() > 0) {
                // Has single content array
                for (DisplayItems items : displays.get(i).getItems()) {
                    // Single cards are tagged by item name, so the same field in two displays
                    // binds into one card.
                    String singleTag = "profile_display_single_" + items.getName();
                    view = layout.findViewWithTag(singleTag);

                    // If not found, create
                    if (view == null) {
                        LayoutInflater inflater = LayoutInflater.from(this.G0());
                        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.profile_display_tab_single, null, false);
                        // Variable 45 is set to the user only when the card is first inflated; a
                        // reused card is not set again here.
                        dataBinding.setVariable(45, this.profileView.getUser());

                        // Save it
                        view = dataBinding.getRoot();
                        view.setTag(singleTag);
                        layout.addView(view);
                    }

                    LinearLayout singleLayout = view.findViewById(R.id.lbl_profile_display_layout);

                    // Create the display
                    this.bindDisplayItem(view, items, displays.get(i).getForm(), displays.get(i).getShowEdit());
                    holderLayout = view.findViewById(R.id.lbl_profile_display_holder_layout);
                    // The toggle is set up after bindDisplayItem has filled the content, so the
                    // measurement sees the final text.
                    setupExpandToggle(holderLayout, singleLayout, keepExpanded);
                }
            } else {
                // Doesn't have a single content array, revert to the standard way
                for (Display d: displays.get(i).getGroupDisplay()) {
                    // Add title
                    String title = d.getName();
                    String tag = "profile_display_" + title;
                    view = layout.findViewWithTag(tag);

                    // If not found, create
                    if (view == null) {
                        LayoutInflater inflater = LayoutInflater.from(this.G0());
                        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.profile_display_tab, null, false);
                        dataBinding.setVariable(45, this.profileView.getUser());

                        // Save it
                        view = dataBinding.getRoot();
                        view.setTag(tag);
                        layout.addView(view);
                    }

                    // Bind the display title/name
                    TextView tabTitle = view.findViewById(R.id.lbl_profile_display_title);
                    tabTitle.setText(title);
                    tabTitle.setTextColor(this.profileView.getUser().getProfile().getGenderColour());

                    // Create the display
                    this.bindDisplayGroup(view.findViewById(R.id.lbl_profile_display_layout), d.getItems(), displays.get(i).getForm(), displays.get(i).getShowEdit());
                    // Group blocks get no expand toggle; their holder is kept only for the bottom
                    // margin below.
                    holderLayout = view.findViewById(R.id.lbl_profile_display_holder_layout);
                }
            }
        }

        // Add space for buttons
        if (view != null) {
            // view and holderLayout still hold the last block from the loop, so only the
            // bottom-most section gets these margins.
            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = Utils.dpToPx(z0(), 8);
            lParams.topMargin = margin;
            lParams.rightMargin = margin;
            lParams.leftMargin = margin;

            // Has buttons at the bottom
            lParams.bottomMargin = Utils.dpToPx(z0(), 80);
            holderLayout.setLayoutParams(lParams);

        }
    }

    /**
     * Binds one item into a single-value card: a title in the gender colour, content from
     * getProfileValue, an edit icon that opens the editor at the section, and an upgrade button
     * shown only when the item asks for one. The card is visible if showEdit, the upgrade flag or
     * the display flag is true. Example: display false with showEdit true keeps the card visible
     * with its edit icon.
     */
    private void bindDisplayItem(View view, DisplayItems item, String section, boolean showEdit) {
        // Add the label
        TextView label = view.findViewById(R.id.lbl_profile_display_title);
        label.setText(item.getLabel());
        label.setTextColor(this.profileView.getUser().getProfile().getGenderColour());

        // Add the content
        TextView value = view.findViewById(R.id.lbl_profile_display_content);
        String content = getProfileValue(item.getName());
        value.setText(content == null ? null : a.a().l(content));

        view.setVisibility((showEdit == true || item.getDisplayUpgrade() == true || item.getDisplay() == true) ? View.VISIBLE : View.GONE);

        // Add event for edit
        ImageView editButton = view.findViewById(R.id.lbl_profile_display_edit);
        if (editButton != null) {
            editButton.setOnClickListener(view1 -> onEditSectionClick(section, view1));
            // Set visibility
            editButton.setVisibility(showEdit == true ? View.VISIBLE : View.GONE);
        }

        // Set the button up
        Button button = view.findViewById(R.id.lbl_profile_display_upgrade);
        if (button != null) {
            button.setOnClickListener(view1 -> onItemUpgradeClick(view1));
            // Set visibility
            button.setVisibility((item.getDisplayUpgrade() == true) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Creates or updates one quick-info chip. Its icon is looked up by a name built from the
     * profile_quick_info_drawable_base format and the lower-cased field name, and the icon is left
     * unchanged when no such drawable exists. Only the chip named "rating" gets a click handler.
     */
    private void addQuickInfoItem(String tag, LinearLayout quickInfoLayout, FlexboxLayout flexboxLayout, String value, String name) {
        View quickInfoItem = quickInfoLayout.findViewWithTag(tag);
        if (quickInfoItem == null) {
            quickInfoItem = View.inflate(this.G0(), R.layout.profile_quick_info_new, null);
            quickInfoItem.setTag(tag);

            flexboxLayout.addView(quickInfoItem);
            // The params exist only after addView, because the chip was inflated without a parent;
            // wrap-content width lets several chips share a flexbox row.
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) quickInfoItem.getLayoutParams();
            layoutParams.width = FlexboxLayout.LayoutParams.WRAP_CONTENT;
            quickInfoItem.setLayoutParams(layoutParams);
        }
        // Set the text!
        Drawable drawable = ResourceUtils.Companion.getDrawableByName(String.format(Locale.getDefault(), getString(R.string.profile_quick_info_drawable_base), name.toLowerCase()));

        if (drawable != null) {
            ((ImageView) quickInfoItem.findViewById(R.id.lbl_quick_info_title)).setImageDrawable(drawable);
        }
        ((TextView) quickInfoItem.findViewById(R.id.lbl_quick_info_value)).setText(value);

        if (name.equals("rating")) {
            quickInfoItem.findViewById(R.id.lbl_quick_info_parent).setOnClickListener(view -> onRatingClick(view));
        }
    }

    /**
     * Builds the quick-info strip: one chip per configured entry except Country, County and
     * RegistrationReason, then a rating chip formatted from the profile's rating, always last. The
     * flexbox container is inflated here, and the filled strip is added to the layout after its
     * chips.
     */
    private void bindQuickInfo(LinearLayout layout) {
        if (this.profileView.getQuickInfo() == null) return;

        View quickInfoLayout = View.inflate(this.G0(), R.layout.profile_flexbox_quick_info, null);
        FlexboxLayout flexboxLayout = ((ViewGroup) quickInfoLayout).findViewById(R.id.profile_quick_info_flexbox);
        String tag;

        for(int i = 0; i < this.profileView.getQuickInfo().size(); i++) {
            String name = ((QuickInfo) this.profileView.getQuickInfo().get(i)).getName();
            if (name.equals("Country") ||
                    name.equals("County") ||
                    name.equals("RegistrationReason")) continue;

            // Tags use the list index, not the name, so skipped entries leave gaps: [Age, Country,
            // Height] gives tags ending 0 and 2.
            tag = "profile_quick_info_" + i;
            String title = ((QuickInfo) this.profileView.getQuickInfo().get(i)).getName();
            String value = getProfileValue(title);

            this.addQuickInfoItem(tag, layout, flexboxLayout, value, title);
        }

        // Rating (always at the end)
        tag = "profile_quick_info_rating";
        int rating = this.profileView.getUser().profile.getRating();
        this.addQuickInfoItem(tag, layout, flexboxLayout, String.format(Locale.getDefault(), getString(R.string.profile_quick_info_rating), rating), "rating");

        layout.addView(quickInfoLayout);
    }

    /**
     * Inflates the large user card once per view hierarchy, adds it to the layout and opens the
     * gallery on tap. Later calls only set profileView again, so the card shows the latest data.
     * refreshProfile calls this first, so the card comes before quick info and displays.
     */
    private void bindUserCard(LinearLayout layout) {
        if (this.userLargeBinding == null) {
            this.userLargeBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.profile_user_large, layout, false);

            // Add the view to the layout
            View view = this.userLargeBinding.getRoot();
            layout.addView(view);

            // Gallery launch
            view.setOnClickListener(view1 -> onGalleryClick(view1));
        }

        // Bind the profile view
        this.userLargeBinding.setProfileView(this.profileView);
    }

    private void refreshUser() {
        this.profileView.getUser();
    }

    private void onEditFieldClick(String section, View view) {
        // add to pending to updated
        listener.setPendingUpdate(true);
        int code = 12001;

        // Open the edit profile page
        Utils.openActivity(this.z0(), EditMyProfileActivity.class, code, null, section, null);
    }

    @Override
    public void D1(Bundle savedInstanceState) {
        super.D1(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.profile_fragment, container, false);

        // Bind butterknife
        this.unbinder = ButterKnife.bind(this, root);

        return root;
    }

    /**
     * Releases the ButterKnife bindings and drops the card binding, so bindUserCard inflates a
     * fresh card for the next view.
     */
    @Override
    public void K1() {
        super.K1();
        // Butterknife unbind
        this.unbinder.unbind();

        // Remove the userBinding
        this.userLargeBinding = null;
    }

    /**
     * loadType 0 loads the requested user directly. Any other value asks loadPreviousOrNext for a
     * neighbouring user, but only while getDataLoaded() returns 0; otherwise the call does
     * nothing.
     */
    public void loadProfile(o request, int loadType) {
        if (loadType == 0) {
            this.profileView.load(request);
        } else if (this.profileView.getDataLoaded() == 0) {
            // Load previous or next user
            this.profileView.loadPreviousOrNext(request, loadType);
        }
    }

    public void initialize(ProfileListener listener, String userKey) {
        this.listener = listener;
        this.userKey = userKey;
    }

    public void setListener(ProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public void Z1(Bundle savedInstanceState) {
        super.Z1(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.refreshProfile();
    }

    /**
     * Consumes back by scrolling smoothly to the top when the scroll view can still scroll up. It
     * returns false when already at the top or before views are bound.
     */
    @Override
    public boolean handleBackPress() {
        if (this.mScrollView != null && this.mScrollView.canScrollVertically(-1)) {
            this.mScrollView.smoothScrollTo(0, 0);
            return true;
        }

        return false;
    }

    /**
     * Skipped when no listener is set; otherwise the current profile view is handed over on every
     * pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pass the profile back to the listener
        if (this.listener != null) this.listener.onProfileUpdated(this.profileView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns early until views are bound and a user is loaded. The card, quick info and displays
     * are bound in that order, so they stack in that order in the layout.
     */
    public void refreshProfile() {
        if (this.mProfileLayout == null || this.profileView == null || this.profileView.getUser() == null) return;

        // Set up the user card
        this.bindUserCard(this.mProfileLayout);

        // keepExpanded is true only when the loaded user matches the last rendered key. Example:
        // rendered A, loaded A keeps open sections open; loaded B collapses them, and userKey then
        // becomes B for the next call.
        boolean reLoad = !this.profileView.getUser().profile.getUserKey().equals(this.userKey);
        this.bindQuickInfo(this.mProfileLayout);
        this.bindDisplays(this.mProfileLayout, !reLoad);

        // Set the key up
        this.userKey = this.profileView.getUser().profile.getUserKey();
    }

    public String getUserKey() { return this.userKey; }
    public ProfileView getProfileView() { return this.profileView; }
}
