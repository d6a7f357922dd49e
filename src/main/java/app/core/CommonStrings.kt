/*
 * Supplies the app's shared UI labels, such as yes, no, cancel, save and error texts, through the
 * CommonLabels interface. Every getter except getImageUrl resolves its own string resource through
 * the injected Context at call time. Results therefore follow that Context's current
 * configuration, and nothing is cached. getImageUrl returns a fixed address instead of a resource.
 */
package app.core

import app.R
import android.content.Context
import app.api.CommonLabels

/**
 * Several getters read numbered variants such as common_cancel_2, common_yes_2 or common_name_3.
 * These are separate resources from common_cancel, common_yes and common_name, so paired getters
 * can return different text.
 */
class CommonStrings(
    private val context: Context,
) : CommonLabels {

    /**
     * getString throws Resources.NotFoundException if the id has no resource, and the same holds
     * for every getter below.
     */
    override fun getDeactivateLabel(): String {
        return context.getString(R.string.common_deactivate)
    }

    override fun getCancelLabel(): String {
        return context.getString(R.string.common_cancel)
    }

    /**
     * Resolves common_back_2; no other getter here provides a back label.
     */
    override fun getBackLabel(): String {
        return context.getString(R.string.common_back_2)
    }

    override fun getEditLabel(): String {
        return context.getString(R.string.common_edit)
    }

    override fun getDoneLabel(): String {
        return context.getString(R.string.common_done)
    }

    override fun getSaveLabel(): String {
        return context.getString(R.string.common_save)
    }

    override fun getYesLabel(): String {
        return context.getString(R.string.common_yes)
    }

    override fun getActivateLabel(): String {
        return context.getString(R.string.common_activate)
    }

    override fun getCloseLabel(): String {
        return context.getString(R.string.common_close)
    }

    /**
     * Reads common_cancel_2, the counterpart of getCancelLabel's common_cancel.
     */
    override fun getCancelButtonLabel(): String {
        return context.getString(R.string.common_cancel_2)
    }

    override fun getContactLabel(): String {
        return context.getString(R.string.common_contact)
    }

    override fun getDownloadLabel(): String {
        return context.getString(R.string.common_download)
    }

    override fun getNameLabel(): String {
        return context.getString(R.string.common_name)
    }

    override fun getNextLabel(): String {
        return context.getString(R.string.common_next)
    }

    override fun getNoLabel(): String {
        return context.getString(R.string.common_no)
    }

    override fun getLoginLabel(): String {
        return context.getString(R.string.common_login)
    }

    override fun getTryAgainLabel(): String {
        return context.getString(R.string.common_try_again)
    }

    override fun getErrorLabel(): String {
        return context.getString(R.string.common_error)
    }

    override fun getSearchLabel(): String {
        return context.getString(R.string.common_search)
    }

    /**
     * Uses common_name_3 rather than common_name, which getNameLabel reads.
     */
    override fun getFullNameLabel(): String {
        return context.getString(R.string.common_name_3)
    }

    override fun getShareLabel(): String {
        return context.getString(R.string.common_share)
    }

    override fun getConfirmYesLabel(): String {
        return context.getString(R.string.common_yes_2)
    }

    override fun getPhoneLabel(): String {
        return context.getString(R.string.common_phone)
    }

    override fun getSelectLabel(): String {
        return context.getString(R.string.common_select)
    }

    override fun getSubmitLabel(): String {
        return context.getString(R.string.common_submit)
    }

    override fun getPleaseWaitLabel(): String {
        return context.getString(R.string.common_please_wait)
    }

    /**
     * Reads common_activate_2, distinct from common_activate used by getActivateLabel.
     */
    override fun getActivateButtonLabel(): String {
        return context.getString(R.string.common_activate_2)
    }

    /**
     * Not localized: returns the same constant address on every call, independent of the Context.
     */
    override fun getImageUrl(): String {
        return "https://static.operator.example/app/img/mgm_invite_crew_menu2.jpg"
    }

    override fun getYearLabel(): String {
        return context.getString(R.string.common_year)
    }

    /**
     * Pairs with getModuleErrorMessage, which reads the separate common_module_error_message
     * resource.
     */
    override fun getModuleErrorLabel(): String {
        return context.getString(R.string.common_module_error)
    }

    /**
     * Reads common_contact_2; getContactLabel and getContactUsLabel read their own resources.
     */
    override fun getContactButtonLabel(): String {
        return context.getString(R.string.common_contact_2)
    }

    override fun getContactUsLabel(): String {
        return context.getString(R.string.common_contact_us)
    }

    override fun getMonthLabel(): String {
        return context.getString(R.string.common_month)
    }

    override fun getCategoryLabel(): String {
        return context.getString(R.string.common_category)
    }

    override fun getModuleErrorMessage(): String {
        return context.getString(R.string.common_module_error_message)
    }

    override fun getConfirmLabel(): String {
        return context.getString(R.string.common_confirm)
    }

    override fun getEmailLabel(): String {
        return context.getString(R.string.common_email)
    }

    override fun getContinueLabel(): String {
        return context.getString(R.string.common_continue)
    }

    override fun getCopiedLabel(): String {
        return context.getString(R.string.common_copied)
    }

    override fun getIncludeLabel(): String {
        return context.getString(R.string.common_include)
    }

    /**
     * Reads common_close_2, distinct from common_close used by getCloseLabel.
     */
    override fun getCloseButtonLabel(): String {
        return context.getString(R.string.common_close_2)
    }
}
