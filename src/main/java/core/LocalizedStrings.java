/*
 * Reads the SDK's eight update opt-in texts from string resources in one pass at construction and
 * holds them as final fields. getInstance builds a fresh object from the given context on every
 * call, so the texts always match that context's current configuration.
 */
package core;

import android.content.Context;

import com.calldorado.android.R;

/** The SDK's texts in the phone's language (from the string resources). */
public class LocalizedStrings {
    /**
     * Public and final, so callers read the texts directly and none can change after construction.
     */
    public final String updateOptinAcceptText;
    public final String updateOptinAcceptButton;
    public final String updateOptinLaterButton;
    public final String updateOptinNeverAskAgainButton;
    public final String updateOptinSubTitle;
    public final String updateOptinSubTitleBold;
    public final String updateOptinBody;
    public final String updateOptinBodyLink;

    /**
     * Private, so getInstance is the only way to get one; each getString resolves against the
     * passed context's current locale.
     */
    private LocalizedStrings(Context context) {
        updateOptinAcceptText = context.getString(R.string.cdo_update_optin_accept_text);
        updateOptinAcceptButton = context.getString(R.string.cdo_update_optin_accept_button);
        updateOptinLaterButton = context.getString(R.string.cdo_update_optin_later_button);
        updateOptinNeverAskAgainButton = context.getString(R.string.cdo_update_optin_never_button);
        updateOptinSubTitle = context.getString(R.string.cdo_update_optin_sub_title);
        updateOptinSubTitleBold = context.getString(R.string.cdo_update_optin_sub_title_bold);
        updateOptinBody = context.getString(R.string.cdo_update_optin_body);
        updateOptinBodyLink = context.getString(R.string.cdo_update_optin_body_link);
    }

    /** Read anew each time, so a change of the phone's language is followed. */
    public static LocalizedStrings getInstance(Context context) {
        return new LocalizedStrings(context);
    }
}
