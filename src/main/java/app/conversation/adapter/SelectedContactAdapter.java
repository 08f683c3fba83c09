/*
 * Lists the display names of chosen contacts in a RecyclerView, and removes a contact when its row
 * is tapped. The adapter works directly on the list it is given. Each tap removes the item at the
 * row's bound position from that list. It then tells the ContactSelectListener which contact went
 * and how many remain, and rebinds every row.
 */
package app.conversation.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.message.R;
import com.wafflecopter.multicontactpicker.ContactResult;

import app.callback.ContactSelectListener;

import java.util.List;

public class SelectedContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<ContactResult> selectedContacts;
  public ContactSelectListener listener;

  public SelectedContactAdapter(List<ContactResult> contacts, ContactSelectListener listener) {
    Log.d("MultiContactAdapter", "Test SelectedContactAdapter..." + contacts.size() + "  ");
    // The list is held by reference, so removals on tap also change the caller's list.
    this.selectedContacts = contacts;
    this.listener = listener;
  }

  public final ContactResult getContact(int position) {
    return selectedContacts.get(position);
  }

  public void removeContact(int position) {
    selectedContacts.remove(position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return (selectedContacts != null) ? selectedContacts.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // onCreateViewHolder only creates ContactViewHolder, so this check passes for every row it
    // made.
    if (holder instanceof ContactViewHolder) {
      final ContactViewHolder contactHolder = (ContactViewHolder) holder;

      final ContactResult contact = getContact(position);
      contactHolder.getNameText().setText(contact.getDisplayName());

      contactHolder.getRootView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position was captured at bind time. notifyDataSetChanged below rebinds every row,
          // so rows after this one take their new positions before the next tap. For example,
          // after removing index 1 of 3, the old index 2 is rebound as index 1.
          removeContact(position); //Remove the item on click

          //Let the listener know which contact was unselected
          if(listener != null) listener.onContactRemoved(contact, selectedContacts.size());

          notifyDataSetChanged();

        }
      });
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_contact_item, parent, false);
    return new ContactViewHolder(v);
  }


  public class ContactViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView removeIcon;
    public final View rootView;

    public ContactViewHolder(View itemView) {
      super(itemView);

      rootView = itemView;
      nameText = itemView.findViewById(R.id.tvContactName);
      removeIcon = itemView.findViewById(R.id.iv_cross);
    }

    public TextView getNameText() {
      return nameText;
    }

    public View getRootView() {
      return rootView;
    }
  }


}
