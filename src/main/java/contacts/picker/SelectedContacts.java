/*
 * Holds the process-wide list of chosen ContactResults. The constructor creates one list that is
 * kept and refilled in place by setSelected, while getSelected hands out that same list, or null
 * when it is empty.
 */
package contacts.picker;

import android.util.Log;

import com.wafflecopter.multicontactpicker.ContactResult;

import java.util.ArrayList;

public class SelectedContacts {

    public static SelectedContacts instance;
    /**
     * The one list object every caller shares; setSelected changes its contents but never replaces
     * it once it exists.
     */
    public ArrayList<ContactResult> selectedResults ;
    public static SelectedContacts getInstance() {
        if (instance == null) {
            synchronized (SelectedContacts.class) {
                if (instance == null) {
                    instance = new SelectedContacts();
                }
            }
        }

        return instance;
    }

    public SelectedContacts(){
        Log.d("showPickerForResult...", "total selected contact size3333.." + instance);
        selectedResults = new ArrayList<>();
    }
    public ArrayList<ContactResult> getSelected(){
        Log.d("showPickerForResult...", "total selected contact size111.." + selectedResults.size() + "  " + selectedResults);

        if(selectedResults!= null && selectedResults.size()>0) {

            return selectedResults;
        }
        // Null rather than an empty list; callers must check before passing the value to
        // ContactsManager.fetchContacts, whose query calls size() on it.
        return null;
    }
    /**
     * Copies into the existing list. Lists handed out earlier by getSelected() see the new
     * contents. results must be non-null; it may be that same list.
     */
    public void setSelected(ArrayList<ContactResult> results){
        Log.d("showPickerForResult...", "total selected contact size..." +  selectedResults);
        if(selectedResults == null){
            selectedResults = new ArrayList<>();
        }
        // Without this copy, passing the held list itself would let clear() empty it before
        // addAll, leaving nothing selected.
        results = new ArrayList<>(results);
        selectedResults.clear();
        selectedResults.addAll(results);
        Log.d("showPickerForResult...", "total selected contact size.." +  selectedResults.size());

    }

    public void setTag(String tag) {
    }
}
