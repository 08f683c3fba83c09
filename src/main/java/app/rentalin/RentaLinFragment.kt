package app.rentalin

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.sms.BaseSmsFragment
import app.media.NetworkUtil
import com.calldorado.Calldorado
import com.calldorado.manual_search.CDOPhoneNumber
import com.calldorado.manual_search.CDOSearchProcessListener
import com.galrifen.message.R

/**
 * Takes a phone number and runs a Calldorado manual search on it, with a progress dialog and a
 * failure alert.
 */
class RentaLinFragment : BaseSmsFragment() {

    lateinit var numberInput: EditText
    lateinit var trackButton: Button
    var cachedViews: HashMap<Any, Any>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        numberInput = view.findViewById(R.id.et_number)
        // Returning true consumes the editor action; any other action returns false and falls
        // through to default handling.
        numberInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == resources.getInteger(R.integer.track) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                trackNumber()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        trackButton = view.findViewById(R.id.btn_track)

        trackButton.setOnClickListener {
            trackNumber()
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            trackButton.setBackgroundColor(ContextCompat.getColor(trackButton.context, R.color.colorAccent))
        }

        val adsHandler = view.findViewById<View>(R.id.ll_ads_handler) as LinearLayout
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.finish()
            return true
        } else if (item.itemId == R.id.tracker) {
            Calldorado.createSettingsActivity(requireActivity())
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun hideSearchDialog(rentaLinFragment: RentaLinFragment)
        {
            rentaLinFragment.dismissDialog()
        }
    }


    fun trackNumber()
    {
      // No search starts without a network; a toast is shown instead.
      if (NetworkUtil.isNetworkAvailable(requireActivity()))
      {
            // Strips spaces and control characters at both ends, so input made only of spaces
            // counts as blank.
            val number =  numberInput.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(number)) {
                numberInput.error = getString(R.string.error_valid_number_blank)
                numberInput.requestFocus()
            } else if (!isValidNumber(number)) {
                numberInput.requestFocus()
            } else {
                numberInput.error = null

                // Set once the search request has been sent; a later failure shows no dialog.
                val searchSent = booleanArrayOf(false)

                // The progress dialog is dismissed by hideSearchDialog on success or on a failure
                // before sending, or by onPause.
                showProgressDialog()

                Calldorado.search(requireActivity(), CDOPhoneNumber(number), object : CDOSearchProcessListener {

                    override fun onSearchSent() {
                        searchSent[0] = true
                        Log.d("LocationFragment", "Test onSearchSent.." + searchSent[0])
                    }

                    override fun onSearchSuccess() {
                        Log.d("LocationFragment", "Test onSearchSuccess.." + searchSent[0])
                        hideSearchDialog(this@RentaLinFragment)
                    }

                    override fun onSearchFailed(error: String) {
                        Log.d("LocationFragment", "Test onSearchFailed" + searchSent[0])
                        if (!searchSent[0]) {
                            hideSearchDialog(this@RentaLinFragment)
                            val builder1 = AlertDialog.Builder(activity)
                            builder1.setMessage(activity?.resources?.getString(R.string.mobile_number_tracker_failed))
                            // DismissListener is a stateless object, so one instance serves every
                            // alert.
                            builder1.setPositiveButton("Dismiss", DismissListener)
                            val alert11 = builder1.create()
                            alert11.show()
                        }
                    }
                })


            }

        } else {
          showToast(activity!!.resources.getString(R.string.internet_connection_required))
        }
    }


    object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, p1: Int) {
            dialogInterface.cancel()
        }
    }


    /**
     * Dismissing here keeps the progress dialog from outliving the visible screen.
     */
    override fun onPause() {
        super.onPause()
        dismissDialog()
    }


    /**
     * Any string of length one or more passes; the error is set only for empty input.
     */
    fun isValidNumber(number: String): Boolean
    {
        if (number.length >= 1)
            return true
        numberInput.error = getString(R.string.error_valid_number_10)
        return false
    }

    fun clearCachedViews() {
        cachedViews?.clear()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_location, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached view references along with the destroyed view.
        clearCachedViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 100 that carries a "number" extra fills the field;
        // the caret is then placed after the last character.
        if (requestCode == 100 && data != null && resultCode == Activity.RESULT_OK && data.hasExtra("number")) {
            val number = data.getStringExtra("number")
            numberInput.setText(number)
            numberInput.setSelection(number!!.length)
        }
    }
}
