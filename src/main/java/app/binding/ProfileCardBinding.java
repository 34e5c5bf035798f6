/*
 * Binds a profile screen that has ten button rows, a top panel, two warning bubbles and a title.
 * The screen depends on a User, a ClickHandler and a title string that it stores but never reads.
 * Eleven child bindings, each tracked as a local field, map onto dirty bits 0x1 through 0x400,
 * while setUser, setHandler and invalidateAll set 0x1000, 0x2000 and 0x4000. executeBindings reads
 * and clears the bits, loads the static texts, icons and colours on a full refresh, and attaches
 * one shared click listener whenever the handler changes. It also passes the user to the top panel
 * and then runs each child binding. invalidateAll, hasPendingBindings and executeBindings all
 * visit the children in the same order.
 */
package app.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

import app.binding.adapters.TextViewUtils;
import app.config.UtilityMethods;
import menu.MenuFragment.ClickHandler;
import resources.DrawableLoader;

public class ProfileCardBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;

    /**
     * Created lazily and reused on every pass, so each rebind re-points the same listener object
     * at the current handler rather than allocating a new one.
     */
    private PresenterClickListener clickListener;

    @NonNull
    private final RelativeLayout relativeRoot;

    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * These two warning bindings belong only to this class. They are assigned in the constructor
     * before invalidateAll runs, because invalidateAll calls invalidateAll on both.
     */
    @NonNull
    private final TextBubbleBinding verificationWarningTop;

    @NonNull
    private final TextBubbleBinding verificationWarningBottom;

    private long dirtyFlags;

    static {
        // Sets up 21 slots to match the mapBindings call. Slot 1 holds ten copies of
        // include_cp_button in slots 10 to 19, slot 2 holds the top panel in slot 7, and slots 3
        // and 4 each hold one include_cp_verification_warning, in slots 8 and 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(1,
                new String[]{"include_cp_button", "include_cp_button", "include_cp_button", "include_cp_button",
                        "include_cp_button", "include_cp_button", "include_cp_button", "include_cp_button",
                        "include_cp_button", "include_cp_button"},
                new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
                new int[]{2131558510, 2131558510, 2131558510, 2131558510, 2131558510, 2131558510, 2131558510,
                        2131558510, 2131558510, 2131558510});
        INCLUDES.setIncludes(2,
                new String[]{"include_cp_top_panel"},
                new int[]{7},
                new int[]{2131558511});
        INCLUDES.setIncludes(3,
                new String[]{"include_cp_verification_warning"},
                new int[]{8},
                new int[]{2131558512});
        INCLUDES.setIncludes(4,
                new String[]{"include_cp_verification_warning"},
                new int[]{9},
                new int[]{2131558512});
        // Only the ScrollView is found by id, and it lands in slot 20.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(2131362482, 20);
    }

    public ProfileCardBinding(
            @NonNull DataBindingComponent component,
            @NonNull View view) {
        // The view tree is mapped into 21 slots, including the included child bindings, before the
        // private constructor distributes them.
        this(
                component,
                view,
                mapBindings(
                        component,
                        view,
                        21,
                        INCLUDES,
                        VIEWS_BY_ID));
    }

    private ProfileCardBinding(
            DataBindingComponent component,
            View view,
            Object[] bindings) {
        // The 11 matches the eleven local fields handled in onFieldChange (ids 0 to 10). The
        // button slots are passed as 10, 12, 13, 15, 14, 17, 11, 19, 16 and 18, not in slot order,
        // so each slot has to stay in the position it has here.
        super(
                component,
                view,
                11,
                (ImageTextBaseBinding) bindings[10],
                (ImageTextBaseBinding) bindings[12],
                (ImageTextBaseBinding) bindings[13],
                (ImageTextBaseBinding) bindings[15],
                (ImageTextBaseBinding) bindings[14],
                (ImageTextBaseBinding) bindings[17],
                (ImageTextBaseBinding) bindings[11],
                (ImageTextBaseBinding) bindings[19],
                (ImageTextBaseBinding) bindings[16],
                (ImageTextBaseBinding) bindings[18],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[4],
                (ScrollView) bindings[20],
                (ImageView) bindings[5],
                (LinearLayout) bindings[2],
                (ProfileBaseBinding2) bindings[7],
                (TextView) bindings[6]);

        // The -1 is temporary; invalidateAll at the end of the constructor sets the field to
        // exactly 0x4000.
        this.dirtyFlags = -1L;

        // Registers each button row as a child of this binding, which ties its lifecycle to this
        // binding.
        setContainedBinding(statRow1);
        setContainedBinding(statRow2);
        setContainedBinding(statRow3);
        setContainedBinding(statRow4);
        setContainedBinding(statRow5);
        setContainedBinding(statRow6);
        setContainedBinding(statRow7);
        setContainedBinding(statRow8);
        setContainedBinding(statRow9);
        setContainedBinding(statRow10);

        this.loadingLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);

        // The root RelativeLayout in slot 0 and the ConstraintLayout in slot 1 are kept privately,
        // and their tags are cleared like the other bound views.
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);

        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);

        this.verificationWarningTop = (TextBubbleBinding) bindings[8];
        setContainedBinding(verificationWarningTop);

        this.verificationWarningBottom = (TextBubbleBinding) bindings[9];
        setContainedBinding(verificationWarningBottom);

        this.actionsLayout.setTag(null);

        setContainedBinding(tabsBar);

        this.titleText.setTag(null);

        // setRootTag must run before invalidateAll, so that the root is marked before the first
        // binding pass is scheduled.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Each of these eleven handlers follows the same rule: only fieldId 0 sets a dirty bit and
     * returns true, while any other id returns false and sets nothing.
     */
    private boolean onStatusChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        // Status is local field 8, so it sets bit 0x100, which is 1 shifted left by 8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 1 maps to bit 0x2.
     */
    private boolean onNameChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 2 maps to bit 0x4.
     */
    private boolean onPhotoChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 7 maps to bit 0x80.
     */
    private boolean onVerifiedChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 3 maps to bit 0x8.
     */
    private boolean onAvatarChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 6 maps to bit 0x40.
     */
    private boolean onPremiumChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 10 maps to bit 0x400.
     */
    private boolean onCountChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 5 maps to bit 0x20.
     */
    private boolean onBadgeChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 4 maps to bit 0x10.
     */
    private boolean onTitleChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 0 maps to bit 0x1.
     */
    private boolean onUserChanged(
            ImageTextBaseBinding binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 9 is the top panel binding and sets bit 0x200.
     */
    private boolean onSettingsChanged(
            ProfileBaseBinding2 binding,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }

        return false;
    }

    /**
     * The bits 0x1 to 0x400 set through here match none of the masks tested in executeBindings.
     * They still make hasPendingBindings true, and the pass they cause runs executeBindingsOn on
     * every child.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        // Each local field id is cast to the child binding type its handler expects. An id outside
        // 0 to 10 falls through and returns false.
        switch (localFieldId) {
            case 0:
                return onUserChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 1:
                return onNameChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 2:
                return onPhotoChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 3:
                return onAvatarChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 4:
                return onTitleChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 5:
                return onBadgeChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 6:
                return onPremiumChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 7:
                return onVerifiedChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 8:
                return onStatusChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);

            case 9:
                return onSettingsChanged(
                        (ProfileBaseBinding2) object,
                        fieldId);

            case 10:
                return onCountChanged(
                        (ImageTextBaseBinding) object,
                        fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {

        // Id 52 sets the title, 23 the user and 16 the handler. Each of these returns true, and
        // any other id returns false. The casts throw ClassCastException on a value of the wrong
        // type.
        if (52 == fieldId) {
            setTitle((String) value);
        } else if (23 == fieldId) {
            setUser((User) value);
        } else {
            if (16 != fieldId) {
                return false;
            }
            setHandler((ClickHandler) value);
        }

        return true;
    }

    /**
     * Sets bit 0x2000. On the next pass this reattaches the click listener to all thirteen views
     * and to the top panel.
     */
    @Override
    public void setHandler(
            @Nullable ClickHandler handler) {

        this.handler = handler;

        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1000. On the next pass only the top panel receives the new user.
     */
    public void setUser(
            @Nullable User user) {

        this.user = user;

        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }

        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads title.
     */
    public void setTitle(String title) {

        this.title = title;
    }

    @Override
    protected void executeBindings() {

        PresenterClickListener presenterClickListener;

        long dirtyFlags;

        User user;
        ClickHandler handler;

        // Bits are copied and reset under the lock. A setter called during this pass leaves its
        // bit in place for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        user = this.user;
        handler = this.handler;

        // 0x5000 combines the user bit 0x1000 with the full-refresh bit 0x4000. After setUser
        // alone this is true and hasHandler is false.
        boolean invokeUserResources =
                (dirtyFlags & 0x5000L) != 0L;

        // 0x6000 combines the handler bit 0x2000 with 0x4000. Right after invalidateAll, both this
        // check and the user check are true.
        boolean hasHandler =
                (dirtyFlags & 0x6000L) != 0L;

        // When the handler bit is set but the handler is null, the listener becomes null. The
        // block below then clears every click listener and gives the top panel a null handler.
        if (hasHandler && handler != null) {

            if (this.clickListener == null) {

                this.clickListener = new PresenterClickListener();
            }

            // withPresenter returns the same instance, now pointing at the given handler, because
            // the handler is known to be non-null here.
            presenterClickListener =
                    this.clickListener.withPresenter(handler);

        } else {

            presenterClickListener = null;
        }

        // Static texts, icons and colours are bound once after invalidateAll().
        if ((dirtyFlags & 0x4000L) != 0L) {

            // Each button row in turn receives a text, a start icon, an end icon, a text colour
            // and a background colour. Rows 6, 8, 9 and 10 get a null start icon and use the same
            // colour resource for text and background. The other six rows share one background
            // colour resource.
            Resources resourcesLocal1 = getRoot().getResources();

            String stringValue =
                    resourcesLocal1.getString(2131952014);

            statRow1.setText(stringValue);

            Drawable startDrawable =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131231023);

            statRow1.setStartIcon(startDrawable);

            Drawable endDrawable =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230965);

            statRow1.setEndIcon(endDrawable);

            int color =
                    getColorFromResource(
                            getRoot(),
                            2131099731);

            statRow1.setTextColor(color);

            int colorBackground =
                    getColorFromResource(
                            getRoot(),
                            2131100557);

            statRow1.setBackgroundColor(colorBackground);

            Resources resourcesLocal2 = getRoot().getResources();

            String stringValue2 =
                    resourcesLocal2.getString(2131952015);

            statRow2.setText(stringValue2);

            Drawable startDrawable2 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131231024);

            statRow2.setStartIcon(startDrawable2);

            Drawable endDrawable2 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230880);

            statRow2.setEndIcon(endDrawable2);

            int color2 =
                    getColorFromResource(
                            getRoot(),
                            2131099732);

            statRow2.setTextColor(color2);

            int colorBackground2 =
                    getColorFromResource(
                            getRoot(),
                            2131100557);

            statRow2.setBackgroundColor(colorBackground2);

            Resources resourcesLocal3 = getRoot().getResources();

            String stringValue3 =
                    resourcesLocal3.getString(2131952016);

            statRow3.setText(stringValue3);

            Drawable startDrawable3 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131231025);

            statRow3.setStartIcon(startDrawable3);

            Drawable endDrawable3 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230918);

            statRow3.setEndIcon(endDrawable3);

            int color3 =
                    getColorFromResource(
                            getRoot(),
                            2131099735);

            statRow3.setTextColor(color3);

            int colorBackground3 =
                    getColorFromResource(
                            getRoot(),
                            2131100557);

            statRow3.setBackgroundColor(colorBackground3);

            Resources resourcesLocal4 = getRoot().getResources();

            String stringValue4 =
                    resourcesLocal4.getString(2131952017);

            statRow4.setText(stringValue4);

            Drawable startDrawable4 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131231026);

            statRow4.setStartIcon(startDrawable4);

            Drawable endDrawable4 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230945);

            statRow4.setEndIcon(endDrawable4);

            int color4 =
                    getColorFromResource(
                            getRoot(),
                            2131099736);

            statRow4.setTextColor(color4);

            int colorBackground4 =
                    getColorFromResource(
                            getRoot(),
                            2131100557);

            statRow4.setBackgroundColor(colorBackground4);

            Resources resourcesLocal5 = getRoot().getResources();

            String stringValue5 =
                    resourcesLocal5.getString(2131952019);

            statRow5.setText(stringValue5);

            Drawable startDrawable5 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131231027);

            statRow5.setStartIcon(startDrawable5);

            Drawable endDrawable5 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230954);

            statRow5.setEndIcon(endDrawable5);

            int color5 =
                    getColorFromResource(
                            getRoot(),
                            2131099737);

            statRow5.setTextColor(color5);

            int colorBackground5 =
                    getColorFromResource(
                            getRoot(),
                            2131100557);

            statRow5.setBackgroundColor(colorBackground5);

            Resources resourcesLocal6 = getRoot().getResources();

            String stringValue6 =
                    resourcesLocal6.getString(2131952020);

            statRow6.setText(stringValue6);

            // A null start icon is passed deliberately, so this row shows no leading icon even if
            // one was set before.
            statRow6.setStartIcon(null);

            Drawable endDrawable6 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230960);

            statRow6.setEndIcon(endDrawable6);

            int color6 =
                    getColorFromResource(
                            getRoot(),
                            2131099738);

            statRow6.setTextColor(color6);

            int colorBackground6 =
                    getColorFromResource(
                            getRoot(),
                            2131099738);

            statRow6.setBackgroundColor(colorBackground6);

            Resources resourcesLocal7 = getRoot().getResources();

            String stringValue7 =
                    resourcesLocal7.getString(2131952021);

            statRow7.setText(stringValue7);

            Drawable startDrawable7 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131231028);

            statRow7.setStartIcon(startDrawable7);

            Drawable endDrawable7 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230914);

            statRow7.setEndIcon(endDrawable7);

            int color7 =
                    getColorFromResource(
                            getRoot(),
                            2131099739);

            statRow7.setTextColor(color7);

            int colorBackground7 =
                    getColorFromResource(
                            getRoot(),
                            2131100557);

            statRow7.setBackgroundColor(colorBackground7);

            Resources resourcesLocal8 = getRoot().getResources();

            String stringValue8 =
                    resourcesLocal8.getString(2131952031);

            statRow8.setText(stringValue8);

            statRow8.setStartIcon(null);

            Drawable endDrawable8 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230955);

            statRow8.setEndIcon(endDrawable8);

            int color8 =
                    getColorFromResource(
                            getRoot(),
                            2131099740);

            statRow8.setTextColor(color8);

            int colorBackground8 =
                    getColorFromResource(
                            getRoot(),
                            2131099740);

            statRow8.setBackgroundColor(colorBackground8);

            Resources resourcesLocal9 = getRoot().getResources();

            String stringValue9 =
                    resourcesLocal9.getString(2131952035);

            statRow9.setText(stringValue9);

            statRow9.setStartIcon(null);

            Drawable endDrawable9 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230952);

            statRow9.setEndIcon(endDrawable9);

            int color9 =
                    getColorFromResource(
                            getRoot(),
                            2131099741);

            statRow9.setTextColor(color9);

            int colorBackground9 =
                    getColorFromResource(
                            getRoot(),
                            2131099741);

            statRow9.setBackgroundColor(colorBackground9);

            Resources resourcesLocal10 = getRoot().getResources();

            String stringValue10 =
                    resourcesLocal10.getString(2131952036);

            statRow10.setText(stringValue10);

            statRow10.setStartIcon(null);

            Drawable endDrawable10 =
                    DrawableLoader.load(
                            getRoot().getContext(),
                            2131230957);

            statRow10.setEndIcon(endDrawable10);

            int color10 =
                    getColorFromResource(
                            getRoot(),
                            2131099742);

            statRow10.setTextColor(color10);

            int colorBackground10 =
                    getColorFromResource(
                            getRoot(),
                            2131099742);

            statRow10.setBackgroundColor(colorBackground10);

            Resources resourcesLocal11 = getRoot().getResources();

            String stringValue11 =
                    resourcesLocal11.getString(2131953186);

            // The top and bottom warning bubbles are given different string resources.
            this.verificationWarningTop.setText(stringValue11);

            Resources resourcesLocal12 = getRoot().getResources();

            String stringValue12 =
                    resourcesLocal12.getString(2131953191);

            this.verificationWarningBottom.setText(stringValue12);

            // The title view shows whatever UtilityMethods.instance.appVersionName returns, and
            // title is not used here.
            String stringValue13 =
                    UtilityMethods.instance.appVersionName();

            TextViewUtils.setTextIfChanged(titleText, stringValue13);
        }

        // The same listener instance goes on all ten rows and on three layouts, so the handler
        // must tell the clicked view apart through the View argument.
        if (hasHandler) {

            this.statRow1.getRoot().setOnClickListener(presenterClickListener);
            this.statRow2.getRoot().setOnClickListener(presenterClickListener);
            this.statRow3.getRoot().setOnClickListener(presenterClickListener);
            this.statRow4.getRoot().setOnClickListener(presenterClickListener);
            this.statRow5.getRoot().setOnClickListener(presenterClickListener);
            this.statRow6.getRoot().setOnClickListener(presenterClickListener);
            this.statRow7.getRoot().setOnClickListener(presenterClickListener);
            this.statRow8.getRoot().setOnClickListener(presenterClickListener);
            this.statRow9.getRoot().setOnClickListener(presenterClickListener);
            this.statRow10.getRoot().setOnClickListener(presenterClickListener);

            this.loadingLayout.setOnClickListener(presenterClickListener);
            this.contentLayout.setOnClickListener(presenterClickListener);
            this.coverImage.setOnClickListener(presenterClickListener);

            // The top panel gets the raw handler rather than the wrapping listener, and it gets
            // null when the handler was cleared.
            this.tabsBar.setClickHandler(handler);
        }

        // Passing null is allowed here, because setUser accepts a nullable User.
        if (invokeUserResources) {

            this.tabsBar.setUser(user);
        }

        // Runs on every pass whatever the dirty bits are, so a child's pending changes are applied
        // along with this binding's. Keep this order in step with invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(tabsBar);
        executeBindingsOn(verificationWarningTop);
        executeBindingsOn(verificationWarningBottom);
        executeBindingsOn(statRow1);
        executeBindingsOn(statRow7);
        executeBindingsOn(statRow2);
        executeBindingsOn(statRow3);
        executeBindingsOn(statRow5);
        executeBindingsOn(statRow4);
        executeBindingsOn(statRow9);
        executeBindingsOn(statRow6);
        executeBindingsOn(statRow10);
        executeBindingsOn(statRow8);
    }

    /**
     * Returns true if this binding has any dirty bit or if any child binding still has pending
     * work. It stops at the first match.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {

                return true;
            }
        }

        if (tabsBar.hasPendingBindings()) return true;
        if (verificationWarningTop.hasPendingBindings()) return true;
        if (verificationWarningBottom.hasPendingBindings()) return true;
        if (statRow1.hasPendingBindings()) return true;
        if (statRow7.hasPendingBindings()) return true;
        if (statRow2.hasPendingBindings()) return true;
        if (statRow3.hasPendingBindings()) return true;
        if (statRow5.hasPendingBindings()) return true;
        if (statRow4.hasPendingBindings()) return true;
        if (statRow9.hasPendingBindings()) return true;
        if (statRow6.hasPendingBindings()) return true;
        if (statRow10.hasPendingBindings()) return true;
        if (statRow8.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 0x4000 outright, which drops any pending 0x1000 or 0x2000. Both masks in
            // executeBindings include 0x4000, so the user and the handler are applied anyway.
            dirtyFlags = 0x4000L;
        }

        // Each child is invalidated before this binding requests its own rebind, so the next pass
        // refreshes every child fully.
        tabsBar.invalidateAll();
        verificationWarningTop.invalidateAll();
        verificationWarningBottom.invalidateAll();
        statRow1.invalidateAll();
        statRow7.invalidateAll();
        statRow2.invalidateAll();
        statRow3.invalidateAll();
        statRow5.invalidateAll();
        statRow4.invalidateAll();
        statRow9.invalidateAll();
        statRow6.invalidateAll();
        statRow10.invalidateAll();
        statRow8.invalidateAll();

        // Schedules a pass in which executeBindings sees 0x4000 and reloads every static resource.
        requestRebind();
    }

    /**
     * A single View.OnClickListener that forwards each click to whichever ClickHandler was set
     * most recently through withPresenter.
     */
    public static class PresenterClickListener
            implements View.OnClickListener {

        private ClickHandler presenter;

        @Nullable
        public PresenterClickListener withPresenter(
                ClickHandler handler) {

            this.presenter = handler;

            // Returns null for a null handler, so that setOnClickListener receives null rather
            // than a listener with no presenter. The presenter field is set either way.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {

            // The presenter is non-null whenever this listener is attached, because withPresenter
            // returns null instead of itself for a null handler.
            this.presenter.handleClick(view);
        }
    }
}
