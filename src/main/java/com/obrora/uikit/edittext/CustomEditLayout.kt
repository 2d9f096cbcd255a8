/*
 * Builds a titled input field from an inflated layout. The layout holds a plain editor and a
 * password editor, only one of them visible, plus delete, right and error views and a dropdown
 * list anchored under the underline view. Init reads the styled attributes once and in a set
 * order: the right drawable sets hasRightIcon before the spacing check reads it, and showPassword
 * picks the visible editor. Both editors report to this class as touch listener and text watcher,
 * so a release on the right drawable opens the dropdown or calls the icon listener, and text
 * changes toggle the delete icon. setList feeds dataList and the adapter together, and the
 * dropdown paths read dataList.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.ActivityUtils
import app.ui.edit.widget.CheckClickListener
import app.ui.edit.widget.DeleteIconClickListener
import app.ui.edit.widget.DropdownShowRunnable
import app.ui.edit.widget.FormatStartSuccessConsumer
import app.ui.edit.StringListAdapter
import com.obrora.uikit.R

class CustomEditLayout(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs), AdapterView.OnItemClickListener, View.OnTouchListener, TextWatcher {
    /**
     * The view fields are assigned by findViewById in init after inflation, and a missing id
     * throws at construction because the fields are non-null.
     */
    private var titleView: TextView
    private var editText: EditText
    private var passwordEditText: PasswordEditText
    internal var deleteIcon: ImageView
    private var errorTextView: TextView
    private var rightIcon: ImageView
    private var underscoreView: View
    /**
     * Read from attributes in init. Changing it later through _isShowPasswordEditText switches
     * which editor inputText and setText use, but does not change visibility.
     */
    private var showPassword = false
    internal var showDeleteIcon = true
    private var useDropdown = false
    /**
     * Null until setList runs; onItemClick indexes it by position, and onTouch needs it non-empty
     * to open the dropdown.
     */
    private var dataList: List<String>? = null
    /**
     * Init anchors it to underscoreView and makes it modal.
     */
    internal val popupWindow: ListPopupWindow = ListPopupWindow(context)
    private var iconClickListener: (() -> Unit)? = null
    private var hasRightIcon = false
    /**
     * Row height in dp that updatePopupHeight uses to estimate the list height.
     */
    private val itemHeight = 50f
    private lateinit var adapter: StringListAdapter
    /**
     * When true, onTouch returns false on release before it checks the right drawable.
     */
    private var touchDisabled = false

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    init {
        // Inflated with this LinearLayout as parent, so the lookups below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.custom_edit_layout, this)
        // The TypedArray stays open until recycle below, and every attribute read happens before
        // that call.
        val style = context.obtainStyledAttributes(attrs, R.styleable.inputTextView)
        titleView = findViewById(R.id.tv_title)
        editText = findViewById(R.id.et_input)
        passwordEditText = findViewById(R.id.et_password_input)
        deleteIcon = findViewById(R.id.iv_delete)
        errorTextView = findViewById(R.id.tv_error_text)
        rightIcon = findViewById(R.id.iv_right_icon)
        underscoreView = findViewById(R.id.view_underscore)
        adapter = StringListAdapter(context, null)
        with(popupWindow) {
            setOnItemClickListener(this@CustomEditLayout)
            setAdapter(adapter)
            isModal = true
            anchorView = underscoreView
        }


        editText.setOnTouchListener(this)
        editText.addTextChangedListener(this)
        editText.setOnFocusChangeListener(FormatStartSuccessConsumer(this))

        passwordEditText.setOnTouchListener(this)
        passwordEditText.addTextChangedListener(this)
        passwordEditText.setOnFocusChangeListener(CheckClickListener(this))

        deleteIcon.setOnClickListener(DeleteIconClickListener(this))

        // The hint goes to both editors so it shows on whichever one is visible. Its colour falls
        // back to the value from ActivityUtils.getColorCompat when the attribute is absent.
        val hintText: CharSequence? = style.getString(R.styleable.inputTextView_textHint)
        if (hintText != null && hintText.isNotEmpty()) {
            editText.hint = style.getString(R.styleable.inputTextView_textHint)
            val colorList = ActivityUtils.getColorCompat(R.color.edit_layout_text_hint_color)
            editText.setHintTextColor(
                style.getColor(
                    R.styleable.inputTextView_textHintColor, colorList
                )
            )
            passwordEditText.hint = style.getString(R.styleable.inputTextView_textHint)
            passwordEditText.setHintTextColor(
                style.getColor(
                    R.styleable.inputTextView_textHintColor, colorList
                )
            )
        }

        // A zero resource id means the attribute is unset. setEditRightIcon also sets
        // hasRightIcon, which the spacing check after recycle reads.
        if (style.getResourceId(R.styleable.inputTextView_rightDrawable, 0) != 0) {
            setEditRightIcon(style.getResourceId(R.styleable.inputTextView_rightDrawable, 0))
        }

        showPassword = style.getBoolean(R.styleable.inputTextView_showPassWordEditText, false)

        showDeleteIcon = style.getBoolean(R.styleable.inputTextView_showImageDelete, true)

        useDropdown = style.getBoolean(R.styleable.inputTextView_useDropdown, false)

        val title = style.getString(R.styleable.inputTextView_textTitle)
        if (!TextUtils.isEmpty(title)) {
            // Falls back to 15sp converted to pixels; COMPLEX_UNIT_PX is used because getDimension
            // already returns pixels.
            val titleSize = style.getDimension(
                R.styleable.inputTextView_textTitleSize, ActivityUtils.spToPx(15f)
            )
            titleView.run {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                visibility = VISIBLE
                text = title
            }
        }
        style.recycle()
        // With no right drawable and no password editor, the delete icon gets a 50 px end margin
        // and the plain editor 80 px right padding, both raw pixels rather than dp.
        if (!hasRightIcon && !showPassword) {
            val deleteIconParams = deleteIcon.layoutParams as ConstraintLayout.LayoutParams
            deleteIconParams.marginEnd = 50
            deleteIcon.layoutParams = deleteIconParams
            editText.setPadding(0, 0, 80, 0)
        }

        // Only one editor is visible; inputText and setText choose by the same flag.
        if (showPassword) {
            passwordEditText.visibility = View.VISIBLE
            editText.visibility = View.GONE
        } else {
            passwordEditText.visibility = View.GONE
            editText.visibility = View.VISIBLE
        }
    }

    private fun setEditRightIcon(iconResId: Int) {
        hasRightIcon = true
        editText.setCompoundDrawablesWithIntrinsicBounds(
            null, null, context.getDrawable(iconResId), null
        )
    }

    // Limits the dropdown to the space left below the anchor view
    fun updatePopupHeight() {
        // Without an anchor, the height is left unchanged, but the input method mode below is
        // still set.
        popupWindow.anchorView?.let { view ->
            if (dataList != null && dataList?.isNotEmpty() == true) {
                val location = IntArray(2)
                // getLocationOnScreen writes x and y into the array, so index 1 is the anchor's
                // top edge on screen.
                view.getLocationOnScreen(location)
                val location1 = location[1]
                val viewHeight = view.height
                // Example: on a 2000 px screen, an anchor at 1200 px with 100 px height leaves 700
                // px. Six rows of 150 px each need 900 px, so the popup height is capped at 700.
                val spaceBelow = ActivityUtils.getScreenHeight() - location1 - viewHeight
                val count = dataList?.size ?: 0
                val height = ActivityUtils.dpToPx(itemHeight)
                if (count * height > spaceBelow) {
                    popupWindow.height = spaceBelow
                } else {
                    popupWindow.height = ListPopupWindow.WRAP_CONTENT
                }
            } else {
                popupWindow.height = ListPopupWindow.WRAP_CONTENT
            }
        }
        // INPUT_METHOD_NEEDED keeps the soft keyboard usable while the popup is shown.
        popupWindow.inputMethodMode = ListPopupWindow.INPUT_METHOD_NEEDED
    }

    /**
     * The new listener replaces any earlier one and runs only when the icon is tapped.
     */
    fun setIconClickListener(iconClick: (() -> Unit)) {
        iconClickListener = iconClick
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position maps to dataList, which matches the adapter rows because setList sets both.
        // The chosen string goes into the plain editor.
        val value = dataList?.get(position)
        editText.setText(value)
        popupWindow.dismiss()
    }

    /**
     * Shows the message and disables the right icon. hideError clears the message and enables the
     * icon again, and both leave the icon visible.
     */
    fun showError(errorText: String) {
        rightIcon.visibility = VISIBLE
        rightIcon.isEnabled = false
        errorTextView.visibility = VISIBLE
        errorTextView.text = errorText
    }

    fun hideError() {
        errorTextView.text = ""
        errorTextView.visibility = GONE
        rightIcon.visibility = VISIBLE
        rightIcon.isEnabled = true
    }

    fun getEditTextView(): EditText {
        return editText
    }

    fun getHintText(): String {
        return editText.hint.toString()
    }

    /**
     * Reads from the editor chosen by showPassword and trims surrounding whitespace; an empty
     * editor yields an empty string.
     */
    val inputText: String
        get() {
            return if (showPassword) {
                if (passwordEditText.text.isNotEmpty()) {
                    passwordEditText.text.toString().trim()
                } else {
                    ""
                }
            } else {
                if (editText.text.isNotEmpty()) {
                    editText.text.toString().trim()
                } else {
                    ""
                }
            }
        }

    fun getPasswordView(): PasswordEditText {
        return passwordEditText
    }

    fun getTitleTextView(): TextView {
        return titleView
    }

    fun getViewUnderscore(): View {
        return underscoreView
    }

    var _isShowPasswordEditText: Boolean
        get() = showPassword
        set(value) {
            showPassword = value
        }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text hides the delete icon and makes the right icon INVISIBLE, which keeps its
        // space. Non-empty text shows the delete icon only when showDeleteIcon allows.
        if (s.isNullOrEmpty()) {
            deleteIcon.visibility = GONE
            rightIcon.visibility = INVISIBLE
        } else {
            if (showDeleteIcon) {
                deleteIcon.visibility = VISIBLE
            } else {
                deleteIcon.visibility = GONE
            }
        }
    }

    /**
     * Attached to both editors, so v is whichever editor was touched. Returning true consumes the
     * release, so the editor's own touch handling is skipped.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            if (touchDisabled) {
                return false
            }
            val editText: EditText = v as EditText
            // Index 2 is the right drawable; with none set, the block is skipped and false is
            // returned.
            editText.compoundDrawables[2]?.let { drawable ->
                // Touch released over the right compound drawable
                if (event.x >= editText.width - drawable.bounds.width() - 60) {
                    // The dropdown takes priority over the icon listener when both apply.
                    if (useDropdown && !dataList.isNullOrEmpty()) {
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hides the keyboard first, then posts DropdownShowRunnable on the main
                        // looper after 100 ms.
                        imm.hideSoftInputFromWindow(windowToken, DEFAULT_FLAGS)
                        Handler(Looper.getMainLooper()).postDelayed(
                            DropdownShowRunnable(this), 100
                        )
                        return true
                    }
                    if (iconClickListener != null) {
                        iconClickListener!!.invoke()
                        return true
                    }
                }
            }
        }
        return false
    }

    fun setDataChangedListener(listener: (List<String>) -> Unit) {
        // Stores the listener on the adapter; when it is called is up to StringListAdapter.
        adapter.selectionListener = listener
    }

    fun setEditRightIconDrawable(drawable: Drawable) {
        hasRightIcon = true
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setHintText(hint: String) {
        editText.hint = hint
    }

    /**
     * Replaces every existing filter on the plain editor with one length filter, so with limit 11
     * longer input is cut to 11 characters. setPasswordLimit does the same for the password
     * editor.
     */
    fun setInputLimit(limit: Int) {
        val inputFilters: Array<InputFilter?> = arrayOfNulls(1)
        inputFilters[0] = InputFilter.LengthFilter(limit)
        editText.filters = inputFilters
    }

    fun setList(list: List<String>) {
        // dataList and the adapter items get the same list, keeping onItemClick positions aligned
        // with the rows shown.
        this.dataList = list
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    fun setPasswordLimit(limit: Int) {
        val inputFilters: Array<InputFilter?> = arrayOfNulls(1)
        inputFilters[0] = InputFilter.LengthFilter(limit)
        passwordEditText.filters = inputFilters
    }

    fun setTouchDisabled(disabled: Boolean) {
        touchDisabled = disabled
    }

    fun setRightImageClickListener(listener: OnClickListener) {
        rightIcon.setOnClickListener(listener)
    }

    fun setText(text: String?) {
        if (showPassword) {
            passwordEditText.setText(text)
        } else {
            editText.setText(text)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
