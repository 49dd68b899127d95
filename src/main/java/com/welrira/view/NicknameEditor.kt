package com.welrira.view

import android.app.AlertDialog
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welrira.R
import app.dialogs.NicknameDialogFragment
import app.flow.StyleableIds
import nickname.NicknameListenerBase
import nickname.NicknameState
import nickname.NicknameInput
import app.search2.EditorActionHandler
import app.search2.FocusChangeHandler
import app.support.StringUtils
import app.ui.FormFieldMarker
import app.ui.NicknameEditorActionListener
import app.ui.NicknameTextWatcher
import app.ui.NicknameTouchListener

/**
 * Nickname field with an autocomplete list of proposals, a status icon and a title. Attribute 1
 * chooses the input-layout variant; there, the title and errors go through
 * DrawableTextInputLayout.
 */
open class NicknameEditor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    NicknameInput {

    private val nicknameText: NicknameTextView
    @JvmField val statusIcon: ImageView
    private val titleView: TextView
    private var  state: NicknameState = NicknameState()
    private val useInputLayout: Boolean

    private val textWatcher: NicknameTextWatcher

    @JvmField var nicknameManager: NicknameListenerBase? = null

    private var editorActionListener: NicknameEditorActionListener? = null
    private var formField: FormFieldMarker? = null

    /**
     * Count of outstanding requests. It is reset to 0 when proposals arrive or the count drops to
     * 0 or below.
     */
    @Volatile private var pendingRequests = 0

    private var selectedEmail: String? = null
    private var bundledNick: String? = null
    private var nickValid = false
    private var proposalsShown = false

    init {
        textWatcher = NicknameTextWatcher(this)

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.NicknameEditor)

        useInputLayout = attributes.getBoolean(1, false)
        layoutInflater.inflate(
                if (useInputLayout) R.layout.nicknameeditor_nicknameinputview_fields else R.layout.nicknameeditor_nicknameinputview,
                this, true)

        nicknameText = findViewById(R.id.nickname_text)

        nicknameText.setAdapter(ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1))
        nicknameText.setImeOptions(268435458)
        nicknameText.setOnEditorActionListener(EditorActionHandler(this, 2))
        nicknameText.setOnTouchListener(NicknameTouchListener(this, context))
        nicknameText.addTextChangedListener(textWatcher)
        statusIcon = findViewById(R.id.nickname_status_icon)
        statusIcon.setVisibility(View.GONE)

        nicknameText.setOnFocusChangeListener(FocusChangeHandler(this, 3))

        if (useInputLayout) {
            val layout = findViewById<DrawableTextInputLayout>(R.id.nickname_input_layout)
            layout.setUnderlineView(findViewById(R.id.nickname_underline))
            layout.setErrorView(findViewById<TextView>(R.id.nickname_warning))
        }

        titleView = findViewById(R.id.nickname_title_text)

        // In layout preview the title (attribute 2) and hint (attribute 0) are skipped. Blank
        // values are ignored too.
        if (!isInEditMode()) {
            val value: CharSequence? = attributes.getText(2)
            if (StringUtils.isNotBlank(value)) {
                setTitle(value)
            }
            val value2: CharSequence? = attributes.getText(0)
            if (StringUtils.isNotBlank(value2)) {
                nicknameText.setHint(value2)
            }
        }
        attributes.recycle()
    }

    /**
     * Proposals are kept in state for save and restore. A null array just clears the list.
     */
    private fun setNickProposals(proposals: Array<String>?) {
        state.proposals = proposals
        val adapter = nicknameText.getAdapter()
        if (adapter is ArrayAdapter<*>) {
            (adapter as ArrayAdapter<String>).apply {
                clear()
                proposals?.also { addAll(*it) }
            }
        }
    }

    final override fun showProposals(proposals: Array<String>?, nickname: String, isFinal: Boolean) {
        val nickEdit: String = nicknameText.getText().toString()
        // Responses are dropped when the text is blank or no longer matches the nickname they were
        // for.
        if (StringUtils.isNotBlank(nickEdit) && nickname.equals(nickEdit)) {
            setNickProposals(proposals)
            run {
                this.setTitle(R.string.nickname_select_available_name)
                this.statusIcon.setVisibility(View.GONE)

                if (this.useInputLayout) {
                    // A non-final response with no bundled nick shows nickuniqueness_textline3.
                    // Otherwise the longprompt_line2 error is shown.
                    this.setErrorMessage(resources.getString(if (!isFinal && bundledNick == null) R.string.men_rsp_nickname_warning_nickuniqueness_textline3 else R.string.men_rsp_nickname_error_longprompt_line2))
                } else {
                    statusIcon.setImageResource(R.drawable.ic_popup_unchecked)
                    // proposalCount holds the icon's drawable id. onRestoreInstanceState reapplies
                    // it when it is positive.
                    state.proposalCount = R.drawable.ic_popup_unchecked
                    statusIcon.setVisibility(View.VISIBLE)
                }
            }
            proposalsShown = true
            findViewById<View>(R.id.nickname_progress).setVisibility(View.GONE)
            pendingRequests = 0
            nicknameText.filterAndShow(nicknameText.getText())
        }
    }

    final override fun resetNickname(nickname: String) {
        // changeEnabled is cleared before setText and is not restored here. The field is then
        // disabled and the nick marked valid.
        textWatcher.changeEnabled = false
        nicknameText.setText(nickname)
        setTitle(R.string.account_nickname)
        nicknameText.setEnabled(false)
        setNickProposals(null as Array<String>?)
        statusIcon.setVisibility(View.GONE)
        nickValid = true
        proposalsShown = false
    }

    final override fun onRequestFinished() {
        // The counter never stays below 0. The progress view hides once no requests remain.
        pendingRequests--
        if (pendingRequests <= 0) {
            findViewById<View>(R.id.nickname_progress).setVisibility(View.GONE)
            pendingRequests = 0
        }
        if (formField != null) {
            // formField must be a NicknameDialogFragment, or this cast throws.
            val parent = formField as NicknameDialogFragment
            if (parent.getDialog() is AlertDialog) {
                (parent.getDialog() as AlertDialog).getButton(-1)
                    .setEnabled(parent.nicknameEditor.nickValid)
            }
        }
    }

    fun getNickname(): String {
        return nicknameText.getText().toString()
    }

    /**
     * State fields are reused under other names. selectedIndex holds icon visibility, expanded
     * holds enabled, nickname holds selectedEmail, visible holds nickValid and editing holds
     * proposalsShown. This mapping must mirror onSaveInstanceState.
     */
    final override fun onRestoreInstanceState(state: Parcelable) {
        if (state is NicknameState) {
            this.state = state
            val nicknameState = this.state
            // The adapter is rebuilt only if proposals were saved. Otherwise the list from init
            // stays in place.
            if (nicknameState.proposals != null) {
                nicknameText.setAdapter(
                    ArrayAdapter<String>(
                        getContext(),
                        android.R.layout.simple_list_item_1,
                        nicknameState.proposals.orEmpty()
                    )
                )
            }
            if (nicknameState.proposalCount > 0) {
                statusIcon.setImageResource(nicknameState.proposalCount)
            }
            statusIcon.visibility = nicknameState.selectedIndex
            nicknameText.isEnabled = nicknameState.expanded
            textWatcher.changeEnabled = nicknameState.expanded
            selectedEmail = nicknameState.nickname
            nickValid = nicknameState.visible
            proposalsShown = nicknameState.editing
            nicknameText.onRestoreInstanceState(nicknameState.panelState)
            // The parent gets its own saved state back. Any other Parcelable goes to the parent
            // unchanged.
            super.onRestoreInstanceState(this.state.listState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Returns the same state object each time, updated in place. The proposals and icon fields are
     * already stored as they change.
     */
    final override fun onSaveInstanceState(): Parcelable {
        state.selectedIndex = statusIcon.getVisibility()
        val listState = super.onSaveInstanceState()
        state.listState = listState
        state.expanded = nicknameText.isEnabled()
        state.nickname = selectedEmail
        state.visible = nickValid
        state.editing = proposalsShown
        state.panelState = nicknameText.onSaveInstanceState()
        return state
    }

    fun setBundledNick(bundledNick: String?) {
        this.bundledNick = bundledNick
    }

    fun setEditorAction(action: Int) {
        this.nicknameText.setImeOptions(action)
    }

    /** The listener told when the nickname field's editor action (Done or Enter) fires. */
    val actionListener: NicknameEditorActionListener?
        get() = editorActionListener

    fun setEditorActionListener(listener: NicknameEditorActionListener?) {
        this.editorActionListener = listener
    }

    fun setEditorEnabled(enabled: Boolean) {
        nicknameText.setEnabled(enabled)
    }

    fun setErrorMessage(text: String?) {
        // Does nothing in the plain variant, which has no input layout.
        val inputLayout = findViewById<DrawableTextInputLayout?>(R.id.nickname_input_layout)
        inputLayout?.setErrorMessage(text)
    }

    fun setNicknameManager(mgr: NicknameListenerBase?) {
        nicknameManager = mgr
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {
        this.nicknameText.setOnEditorActionListener(listener)
    }

    fun setParent(parent: FormFieldMarker?) {
        formField = parent
    }

    fun setSelectedEmail(email: String?) {
        val isNotEmpty = StringUtils.isNotEmpty(selectedEmail)
        // The editor is re-enabled when no email is stored yet or a different one arrives. The
        // same email again leaves it as it is.
        if (!isNotEmpty || selectedEmail != email) {
            selectedEmail = email
            nicknameText.setEnabled(true)
        }
    }

    fun setTitle(text: Int) {
        setTitle(resources.getString(text))
    }

    fun setTitle(text: CharSequence?) {
        // In the input-layout variant the title becomes the hint. If that layout is missing, the
        // title is dropped.
        if (useInputLayout) {
            val inputLayout = findViewById<DrawableTextInputLayout?>(R.id.nickname_input_layout)
            if (inputLayout != null) {
                inputLayout.hint = text
                return
            }
            return
        }
        titleView.setText(text)
    }

    fun setErrorMessage(messageRes: Int) {
        setErrorMessage(resources.getString(messageRes))
    }

    /** The text field of the nickname; the same view as the editor's own field. */
    @JvmField
    val nicknameView: NicknameTextView = nicknameText

    /** The text field of the nickname, under the name the registration form uses. */
    @JvmField
    val editText: NicknameTextView = nicknameText

    /** Told the nickname to check whenever the field asks for a check; null when nobody listens. */
    @JvmField
    var queryListener: ((String) -> Unit)? = null

    /** Called back when the field's keyboard action is used; null when nobody listens. */
    @JvmField
    var actionCallback: (() -> Unit)? = null

    /** True once the current nickname was accepted (shown as the user's, or checked as free). */
    val nicknameVerified: Boolean
        get() = nickValid

    /** True while the typed nickname is taken and other proposals are offered instead. */
    val nicknameInvalid: Boolean
        get() = proposalsShown

    /** Shows the user's nickname as fixed; a null nickname clears the field. */
    fun showNickname(nickname: String?) {
        resetNickname(nickname ?: "")
    }

    /** Offers proposals for a taken nickname; accountExists marks the answer as final. */
    fun showProposals(nickname: String?, proposals: Array<String>?, accountExists: Boolean) {
        showProposals(proposals, nickname ?: "", accountExists)
    }

    /** Asks for a check of the nickname: the progress is shown and the query listener told. */
    fun checkNickname(nickname: CharSequence) {
        nickValid = false
        pendingRequests++
        showProgress()
        queryListener?.invoke(nickname.toString())
    }

    fun showProgress() {
        findViewById<View>(R.id.nickname_progress)?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        findViewById<View>(R.id.nickname_progress)?.visibility = View.GONE
    }

    /** The screen holding a nickname editor as one of its form fields. */
    interface Host : FormFieldMarker

    /*
     * Members the Java listeners of the field read (app.ui.NicknameTextWatcher,
     * app.ui.NicknameTouchListener).
     */

    /** The nickname the editor was opened with; typing it again needs no check. */
    @JvmField
    var initialNickname: String? = null

    /** The nickname typed so far, kept in step with the field. */
    @JvmField
    var nickname: String = ""

    /** Debounces the nickname checks while typing. */
    @JvmField
    val nicknameChecker: app.nickname.NicknameChecker? = app.nickname.NicknameChecker(this)

    /** The state of the status line under the field. */
    @JvmField
    val statusState: StatusState = StatusState()

    /** The nickname field (the editor's own), as the listeners name it. */
    @JvmField
    val nicknameInput: NicknameTextView = nicknameText

    /** The validation (status) icon beside the field, as the focus listener names it. */
    @JvmField
    val validationIcon: ImageView = statusIcon

    /** Whether the user has edited the form since it was opened. */
    @JvmField
    val editState: EditState = EditState()

    /** The edit state of the form holding the field. */
    class EditState {
        @JvmField
        var settingsEdited: Boolean = false
    }

    init {
        nicknameText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                nickname = s?.toString() ?: ""
            }
        })
    }

    /** The status line under the field: its visibility (a View visibility constant). */
    class StatusState {
        @JvmField
        var visibility: Int = View.GONE
    }

    companion object {
        /** The id of an editor that has none of its own. */
        const val DEFAULT_ID: Int = View.NO_ID

        /** Compose stability marker of this class (0: no stable parameters to compare). */
        const val stable: Int = 0
    }
}
