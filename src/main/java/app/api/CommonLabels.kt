/*
 * Supplies fixed UI strings through parameterless getters, each returning one String. Nothing is
 * shared between the getters and they can be called in any order.
 */
package app.api

/**
 * The app's common button and field labels.
 */
interface CommonLabels {
    fun getDeactivateLabel(): String

    fun getCancelLabel(): String

    fun getBackLabel(): String

    fun getEditLabel(): String

    fun getDoneLabel(): String

    fun getSaveLabel(): String

    fun getYesLabel(): String

    fun getActivateLabel(): String

    fun getCloseLabel(): String

    /**
     * This is a separate member from getCancelLabel. getActivateButtonLabel, getContactButtonLabel
     * and getCloseButtonLabel are likewise separate from their plain forms, so an implementation
     * may give a button a different text.
     */
    fun getCancelButtonLabel(): String

    fun getContactLabel(): String

    fun getDownloadLabel(): String

    fun getNameLabel(): String

    fun getNextLabel(): String

    fun getNoLabel(): String

    fun getLoginLabel(): String

    fun getTryAgainLabel(): String

    fun getErrorLabel(): String

    fun getSearchLabel(): String

    fun getFullNameLabel(): String

    fun getShareLabel(): String

    fun getConfirmYesLabel(): String

    fun getPhoneLabel(): String

    fun getSelectLabel(): String

    fun getSubmitLabel(): String

    fun getPleaseWaitLabel(): String

    fun getActivateButtonLabel(): String

    /**
     * Returns a URL rather than a label, though it sits among them.
     */
    fun getImageUrl(): String

    fun getYearLabel(): String

    fun getModuleErrorLabel(): String

    fun getContactButtonLabel(): String

    fun getContactUsLabel(): String

    fun getMonthLabel(): String

    fun getCategoryLabel(): String

    /**
     * Declared apart from getModuleErrorLabel, so the title and the message are read with two
     * calls.
     */
    fun getModuleErrorMessage(): String

    fun getConfirmLabel(): String

    fun getEmailLabel(): String

    fun getContinueLabel(): String

    fun getCopiedLabel(): String

    fun getIncludeLabel(): String

    fun getCloseButtonLabel(): String
}

