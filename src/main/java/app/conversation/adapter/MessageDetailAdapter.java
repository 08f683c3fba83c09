/*
 * Shows one conversation's messages in a sectioned RecyclerView and handles tap and long-press
 * selection. Each row is drawn either as a received or a sent bubble, and either as plain text or
 * as an MMS link preview. Rows are read from sectionedMessages by section and index, and each
 * section gets a footer showing the date of its first message, while headers stay blank. A long
 * press sets selectionMode, marks the message checked and reports to the MediaActionListener.
 * After that, taps toggle the message and update selectedTexts, selectedItems and selectedCount;
 * outside selection mode a tap goes to onMessageClick. Every selection change ends with
 * notifyDataSetChanged, so the bind step redraws the colours from each message's checked flag.
 */
package app.conversation.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galrifen.message.R;
import com.squareup.picasso.Picasso;

import app.sms.ContactModel;
import app.callback.MediaActionListener;
import app.media.DateUtil;
import app.media.SmsHelpers;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for one conversation's messages, grouped into sections. sectionedMessages maps a section
 * index to that section's messages. Selection state lives on the message objects themselves, as
 * the string "true" or "false" in their checked flag, and is mirrored in selectedTexts, selectedItems and
 * selectedCount.
 */
public class MessageDetailAdapter extends SectionedRecyclerViewAdapter<MessageDetailAdapter.MessageViewHolder> {

    /**
     * Flat list of the thread's messages. Bind looks a row up here by its getPosition() value, and
     * clearSelection walks its first count entries, so both indexes must fall inside this list.
     */
    public List<ContactModel> messages;
    /**
     * Section keys must run from 0 to size()-1 with no gaps, because getSectionCount returns
     * size() and each index is then looked up by get. With keys 0, 1 and 3 the size is 3, get(2)
     * returns null and the lookup throws.
     */
    public HashMap<Integer, List<ContactModel>> sectionedMessages;
    /**
     * Number of entries of messages that clearSelection resets. It is taken as the caller passes
     * it and is not read from messages.size().
     */
    public int count;



    /**
     * The click handlers raise it by one on each selection and lower it by one on each unselect;
     * setSelectionMode sets it back to zero.
     */
    public int selectedCount = 0;
    /**
     * Source of every colour and drawable lookup, both during bind and, through getContext, in the
     * click handlers.
     */
    public Context context;

    /**
     * Decides what a tap does: while true it toggles the message's checked flag, and while false
     * it opens the message through onMessageClick. Bind also reads it to choose the highlight
     * colours.
     */
    public boolean selectionMode;
    /**
     * Receives selection-mode, selection and click events. The tap handlers call it without a null
     * check, while the long-press handlers do nothing when it is null.
     */
    public MediaActionListener listener;

    /**
     * Bodies of the selected messages in the order they were picked. Equal bodies can appear more
     * than once, and an unselect removes only the first equal entry, as ArrayList.remove(Object)
     * does.
     */
    public ArrayList<String> selectedTexts;
    /**
     * Copies made by getMessageAt, one per selection; unselectMessageAt removes them by SMS id.
     */
    public ArrayList<ContactModel> selectedItems;

    /**
     * Keeps the given list and map by reference, so changes the caller makes to them appear after
     * the next notify. Both selection lists start empty.
     */
    public MessageDetailAdapter(List<ContactModel> messages, int count, HashMap<Integer, List<ContactModel>> sectionedMessages, Context context, MediaActionListener listener) {
        this.sectionedMessages = sectionedMessages;
        this.context = context;
        this.messages = messages;
        this.count = count;
        selectedTexts = new ArrayList<>();
        selectedItems = new ArrayList<>();
        this.listener = listener;
        // Reads the sizes of sectionedMessages and messages, so passing null for either one throws
        // here.
        System.out.println("my own gallery item " + sectionedMessages.size() + " " + selectedTexts.size() + " " + messages.size() + " " + this.messages.size() + " " + this.count);
    }

    /**
     * Resets the counter and rebinds every row. The selected lists and each message's checked flag
     * are left as they are; clearSelection handles those.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        selectedCount = 0;

        // A full rebind switches every visible row between the selection colours and the normal
        // colours at once.
        notifyDataSetChanged();
    }

    /**
     * Marks the first count messages as unchecked with mute "0", then rebinds. selectedCount and
     * selectionMode keep their values.
     */
    public void clearSelection() {

        // messages must hold at least count entries, or get(x) throws IndexOutOfBoundsException.
        for (int x = 0; x < count; x++) {
            messages.get(x).setMute("0");
            messages.get(x).setChecked("false");
            // Both lists are emptied on the first pass, so later passes find them already empty.
            selectedTexts.clear();
            selectedItems.clear();
        }
        // The rebind recomputes every row's colours from the checked flags.
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one inflated row. One class serves headers, items and footers, so
     * findViewById leaves null every field whose id the inflated layout lacks. Item binding uses
     * the item layout's views, and footer binding uses only titleView.
     */
    public static class MessageViewHolder extends SectionedViewHolder {
        public final TextView titleView;
        public final TextView messageView;
        public final TextView messageTimeView;
        /**
         * The sent and received containers, and within each side the text-only and MMS containers,
         * that bind shows or hides for each row.
         */
        public RelativeLayout receivedLayout, parentClickLayout, sendLayout, textOnlyLayout, textOnlyReceivedLayout, receivedMmsLayout, sentMmsLayout;
        public ImageView receivedMmsImage;
        public ImageView sentMmsImage;
        public CardView receivedMmsImageCard, sentMmsImageCard;

        public final TextView sentMessageText;
        public final TextView sentTimeText;
        public final TextView sentMmsTimeText, receivedMmsTimeText, sendingReportText,senderStatusText;
        public final TextView receivedMmsText, mmsText;

        /**
         * Looks up every view once per inflation, so binding a recycled row needs no further
         * searches.
         */
        public MessageViewHolder(final View v, final MessageDetailAdapter adapter,
                                 int viewType) {
            super(v);

            // titleView is the only view that footer binding writes to, so the footer layout must
            // contain R.id.title.
            titleView = v.findViewById(R.id.title);
            messageView = v.findViewById(R.id.message);
            messageTimeView = v.findViewById(R.id.message_time);
            receivedMmsLayout = v.findViewById(R.id.rel_mms_received);
            sentMmsImageCard = v.findViewById(R.id.sens_mms_image_lin);
            receivedMmsText = v.findViewById(R.id.received_mms_text);
            mmsText = v.findViewById(R.id.mms_text);
            senderStatusText=v.findViewById(R.id.sender_status_txt);
            sentMessageText = v.findViewById(R.id.message_sent);
            sentTimeText = v.findViewById(R.id.message_time_sent);
            sentMmsTimeText = v.findViewById(R.id.message_time_sent_mms);
            receivedMmsTimeText = v.findViewById(R.id.message_time_received_mms);
            sendingReportText = v.findViewById(R.id.sending_report);
            sentMmsLayout = v.findViewById(R.id.rel_mms);
            textOnlyLayout = v.findViewById(R.id.rel_text_only);
            textOnlyReceivedLayout = v.findViewById(R.id.rel_text_only_received);
            sentMmsImage = v.findViewById(R.id.sens_mms_image);
            receivedMmsImageCard = v.findViewById(R.id.received_mms_image_lin);
            receivedMmsImage = v.findViewById(R.id.received_mms_image);
            parentClickLayout = v.findViewById(R.id.parentclick);
            receivedLayout = v.findViewById(R.id.rel_received);
            sendLayout = v.findViewById(R.id.rel_send_msg);


        }
    }

    /**
     * Picks the layout from the view type the sectioned adapter reports and wraps the inflated
     * view in a MessageViewHolder.
     */
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int id;
        // Header, item, anything else: footer
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                id = R.layout.db_item_header;
                break;
            case VIEW_TYPE_ITEM:
                id = R.layout.single_sms_detailed;
                break;
            default:
                id = R.layout.list_item_footer;
                break;
        }

        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(id, parent, false);
        return new MessageViewHolder(view, this, viewType);
    }

    /**
     * One section per map entry; the key rule is given on sectionedMessages.
     */
    @Override
    public int getSectionCount() {
        return sectionedMessages.size();
    }

    /**
     * Message count of section i. A missing key makes get(i) return null, and this call then
     * throws.
     */
    @Override
    public int getItemCount(int i) {
        return sectionedMessages.get(i).size();
    }

    /**
     * Headers are inflated but left blank; the section's date is shown in its footer instead.
     */
    @Override
    public void onBindHeaderViewHolder(MessageViewHolder messageViewHolder, int i, boolean b) {

    }

    /**
     * The section title comes from the first message's date, so every section must hold at
     * least one message. An empty list makes get(0) throw.
     */
    @Override
    public void onBindFooterViewHolder(MessageViewHolder messageViewHolder, final int sectionPosition) {

        // The footer passes DateUtil.formatDate the date in string form, while the row times parse
        // it to a long first.
        messageViewHolder.titleView.setText(DateUtil.formatDate(String.valueOf(sectionedMessages.get(sectionPosition).get(0).getDate())));
    }

    /**
     * Binds one message row. Holders are recycled, so every branch sets the visibility of both the
     * sent and received layouts, and of the text-only and MMS layouts on the shown side. getType
     * and getChecked must not be null, and neither may getBody for inbox rows, since string
     * methods are called on them directly.
     */
    @Override
    public void onBindViewHolder(final MessageViewHolder holder,int sectionPosition, int itemPosition, final int position) {

        Log.d("MessagerSectional", "Hello onBindViewHolder hii log of mmsurlsss " + sectionedMessages.get(sectionPosition).get(itemPosition).getType() );

        // Any type other than "inbox" (in any letter case) is drawn as a sent message.
        if(sectionedMessages.get(sectionPosition).get(itemPosition).getType().equalsIgnoreCase("inbox")) {
            //inbox

            holder.receivedLayout.setVisibility(View.VISIBLE);
            holder.sendLayout.setVisibility(View.GONE);
            // A body that contains the MMS link prefix anywhere is drawn as an MMS row. The match
            // is case-sensitive, so any other body, an empty one included, goes to the text-only
            // branch.
            if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().contains("https://mms.example/engine/")){

                // Hiding the text-only layout here, and the MMS layout in the else branch, keeps a
                // recycled row from showing both.
                holder.textOnlyReceivedLayout.setVisibility(View.GONE);
                holder.receivedMmsLayout.setVisibility(View.VISIBLE);
                // The caption is the fixed text followed by the full body, link included.
                holder.receivedMmsText.setText("You have Received MMS open link "  + sectionedMessages.get(sectionPosition).get(itemPosition).getBody());

                // The icon is picked from the end of the body with case-sensitive endsWith, so
                // "a.pdf" gets the PDF icon but "a.PDF" matches none of these checks. No tested
                // ending is a suffix of another, so at most one of these branches runs.
                if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".txt")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".csv")){
                    Log.d("Mesgctional", "Hello onBindViewHolder opopopopo001");
                    holder.receivedMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cat_txt));

                }
                if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".xml")){
                    Log.d("Mesgctional", "Hello onBindViewHolder opopopopo002");
                    holder.receivedMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cat_xml));
                }
                if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".pdf")){
                    Log.d("Mesgctional", "Hello onBindViewHolder opopopopo003");
                    holder.receivedMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cat_pdf));
                }
                if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".doc")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".docx")||
                        sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".ppt")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".pptx")||
                        sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".xls")){
                    Log.d("Mesgctional", "Hello onBindViewHolder opopopopo003");
                    holder.receivedMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cat_doc));
                }
                if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".mp3")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".amr")
                        ||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".wav")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".ogg")){
                    Log.d("Mesgctional", "Hello onBindViewHolder opopopopo003");
                    holder.receivedMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attached_audio));
                }

                // Image endings load the body as a network image with Picasso instead of a fixed
                // icon. Upper-case .JPG and .JPEG are listed, but .png matches only in lower case.
                if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".jpg")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".JPG")
                        ||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".jpeg")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".JPEG")
                        ||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".png")){
                    Log.d("Mesgctional", "Hello onBindViewHolder opopopopo004");
                    // The whole body string is handed to Picasso as the image location, not just
                    // its link part.
                    Picasso.get().load(sectionedMessages.get(sectionPosition).get(itemPosition).getBody()).into(holder.receivedMmsImage);
                }


                // date goes through String.valueOf and then Long.parseLong, so its string form
                // must be a plain decimal integer, e.g. "12345" becomes 12345L. Anything else
                // throws NumberFormatException.
                holder.receivedMmsTimeText.setText( SmsHelpers.formatTime(Long.parseLong(String.valueOf(sectionedMessages.get(sectionPosition).get(itemPosition).getDate()))));

            }else {

                // Text-only received message: the body shown is getBody().
                holder.receivedMmsLayout.setVisibility(View.GONE);
                // Shows the plain received bubble, with the body put into messageView unchanged.
                holder.textOnlyReceivedLayout.setVisibility(View.VISIBLE);
                holder.messageView.setText(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                // Same date parsing as the MMS branch, written to the text bubble's time view.
                holder.messageTimeView.setText(SmsHelpers.formatTime(Long.parseLong(String.valueOf(sectionedMessages.get(sectionPosition).get(itemPosition).getDate()))));

            }





        }else {

            Log.d("MessagerSectional", "Hello onBindViewHolder hii log of mmsurlsss " + sectionedMessages.get(sectionPosition).get(itemPosition).getBody() );
            //Outbox
            holder.receivedLayout.setVisibility(View.GONE);
            holder.sendLayout.setVisibility(View.VISIBLE);
            // The sent side is the only one that checks for a null body. With a null body both
            // inner layouts are hidden, and neither the time nor the status views are written.
            if (sectionedMessages.get(sectionPosition).get(itemPosition).getBody() != null) {
                // The same prefix test as on the received side decides between the MMS layout and
                // the plain sent bubble.
                if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().contains("https://mms.example/engine/")){

                    holder.textOnlyLayout.setVisibility(View.GONE);
                    holder.sentMmsLayout.setVisibility(View.VISIBLE);
                    // The caption differs from the received one only in its fixed text.
                    holder.mmsText.setText("You send MMS open link "  + sectionedMessages.get(sectionPosition).get(itemPosition).getBody());

           // Same case-sensitive icon choice as on the received side, in a different order. Since
           // at most one ending matches, the order has no effect.
           if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".txt")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".csv")){
               Log.d("Mesgctional", "Hello onBindViewHolder opopopopo001");
               holder.sentMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cat_txt));

           }
        if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".doc")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".docx")||
                sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".ppt")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".pptx")||
                sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".xls")){
            Log.d("Mesgctional", "Hello onBindViewHolder opopopopo003");
            holder.sentMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cat_doc));
        }

          if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".xml")){
              Log.d("Mesgctional", "Hello onBindViewHolder opopopopo002");
              holder.sentMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cat_xml));
          }

          if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".pdf")){
              Log.d("Mesgctional", "Hello onBindViewHolder opopopopo003");
              holder.sentMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cat_pdf));
          }
          if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".mp3")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".amr")
          ||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".wav")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".ogg")){
              Log.d("Mesgctional", "Hello onBindViewHolder opopopopo003");
              holder.sentMmsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_attached_audio));
          }

          // Image bodies are loaded with Picasso into the sent MMS image, as on the received side.
          if(sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".jpg")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".JPG")
                  ||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".jpeg")||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".JPEG")
                  ||sectionedMessages.get(sectionPosition).get(itemPosition).getBody().endsWith(".png")){
              Log.d("Mesgctional", "Hello onBindViewHolder opopopopo004");
              Picasso.get().load(sectionedMessages.get(sectionPosition).get(itemPosition).getBody()).into(holder.sentMmsImage);
          }


          // Same decimal date parsing as the other time views.
          holder.sentMmsTimeText.setText( SmsHelpers.formatTime(Long.parseLong(String.valueOf(sectionedMessages.get(sectionPosition).get(itemPosition).getDate()))));


                    // sendStatus: 0 = sent, 2 = delivered, 1 or anything else = failed
                    if (sectionedMessages.get(sectionPosition).get(itemPosition).getSendStatus() == 0) {
                        // Sent and delivered both use black text. Every other status shows
                        // "Failed" in red.
                        holder.sendingReportText.setText("Sent");
                        holder.sendingReportText.setTextColor(context.getResources().getColor(R.color.black_text));
                    } else if (sectionedMessages.get(sectionPosition).get(itemPosition).getSendStatus() == 2) {
                        holder.sendingReportText.setText("Delivered");
                        holder.sendingReportText.setTextColor(context.getResources().getColor(R.color.black_text));
                    } else if (sectionedMessages.get(sectionPosition).get(itemPosition).getSendStatus() == 1) {
                        holder.sendingReportText.setText("Failed");
                        holder.sendingReportText.setTextColor(context.getResources().getColor(R.color.red));

                    }else{
                        holder.sendingReportText.setText("Failed");
                        holder.sendingReportText.setTextColor(context.getResources().getColor(R.color.red));

                    }



                }else {

                  //Text Only Show

                    holder.sentMmsLayout.setVisibility(View.GONE);
                    // Plain sent bubble. Its status goes to senderStatusText, while MMS rows use
                    // sendingReportText.
                    holder.textOnlyLayout.setVisibility(View.VISIBLE);
                  holder.sentMessageText.setText(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                  holder.sentTimeText.setText(SmsHelpers.formatTime(Long.parseLong(String.valueOf(sectionedMessages.get(sectionPosition).get(itemPosition).getDate()))));
                    Log.d("MessageDetailsAdapterSectional", "Hello onBindViewHolder deliveryreporthjhjhj " + sectionedMessages.get(sectionPosition).get(itemPosition).getSendStatus());

                    // Same sendStatus mapping as the MMS status above, written to the text-only status
                    // view.
                    if (sectionedMessages.get(sectionPosition).get(itemPosition).getSendStatus() == 0) {
                        // Same colours as the MMS status: black for sent or delivered, red
                        // otherwise.
                        holder.senderStatusText.setText("Sent");
                        holder.senderStatusText.setTextColor(context.getResources().getColor(R.color.black_text));
                    } else if (sectionedMessages.get(sectionPosition).get(itemPosition).getSendStatus() == 2) {
                        holder.senderStatusText.setText("Delivered");
                        holder.senderStatusText.setTextColor(context.getResources().getColor(R.color.black_text));
                    } else if (sectionedMessages.get(sectionPosition).get(itemPosition).getSendStatus() == 1) {
                        holder.senderStatusText.setText("Failed");
                        holder.senderStatusText.setTextColor(context.getResources().getColor(R.color.red));

                    }else{

                        holder.senderStatusText.setText("Failed");
                        holder.senderStatusText.setTextColor(context.getResources().getColor(R.color.red));
                    }
                }

            }
            else {
                // With both inner layouts hidden, the sent container shows no text, image or time
                // for this row.
                holder.textOnlyLayout.setVisibility(View.GONE);
                holder.sentMmsLayout.setVisibility(View.GONE);
            }


        }


        // The row's getPosition() must be a valid index into messages even though the value is
        // only logged; otherwise get throws IndexOutOfBoundsException.
        Log.d("MessageDetails", "Hello onBindViewHolder checked checkd uuulaalalala " + messages.get(sectionedMessages.get(sectionPosition).get(itemPosition).getPosition()).getBody());

        // Colours are set on the views of both sides on every bind, whether or not they are shown,
        // so a recycled holder never keeps a highlight from another row.
        if (selectionMode) {

            // A checked row gets the semi-transparent blue tint on its bubbles and image cards,
            // plus black link text.
            if (sectionedMessages.get(sectionPosition).get(itemPosition).getChecked().equalsIgnoreCase("true")) {

                holder.messageView.setTextColor(ContextCompat.getColor(context, R.color.black));
                // Both text bubbles get black text in every state, so checked and unchecked rows
                // differ only in tint, link colour and card colour.
                holder.sentMessageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.receivedMmsImageCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_semi_transparent));
                holder.sentMmsImageCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_semi_transparent));

                // setTint changes the view's current background drawable, so messageView and
                // sentMessageText must have a background in the layout; otherwise getBackground
                // returns null.
                DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(context, R.color.blue_semi_transparent));
                holder.sentMessageText.setLinkTextColor(context.getResources().getColor(R.color.black));
                holder.messageView.setLinkTextColor(context.getResources().getColor(R.color.black));
                holder.mmsText.setLinkTextColor(context.getResources().getColor(R.color.black));
                holder.receivedMmsText.setLinkTextColor(context.getResources().getColor(R.color.black));
                DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(context, R.color.blue_semi_transparent));

            }else {

                // An unchecked row in selection mode gets the same colours as a row outside
                // selection mode.
                holder.messageView.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.sentMessageText.setTextColor(ContextCompat.getColor(context, R.color.black));
                DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(context, R.color.message_card_bg));
                DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(context, R.color.message_card_bg));
                holder.sentMessageText.setLinkTextColor(context.getResources().getColor(R.color.blue_semi_transparent));
                holder.messageView.setLinkTextColor(context.getResources().getColor(R.color.blue_semi_transparent));
                holder.mmsText.setLinkTextColor(context.getResources().getColor(R.color.blue_semi_transparent));
                holder.receivedMmsText.setLinkTextColor(context.getResources().getColor(R.color.blue_semi_transparent));
                // white_inapp is the image cards' unselected colour, and it replaces any blue a
                // recycled holder last showed.
                holder.receivedMmsImageCard.setCardBackgroundColor(context.getResources().getColor(R.color.white_inapp));
                holder.sentMmsImageCard.setCardBackgroundColor(context.getResources().getColor(R.color.white_inapp));


            }

        } else {

            // Outside selection mode the checked flag is ignored and the normal colours are
            // applied.
            holder.messageView.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.sentMessageText.setTextColor(ContextCompat.getColor(context, R.color.black));
            DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(context, R.color.message_card_bg));
            holder.sentMessageText.setLinkTextColor(context.getResources().getColor(R.color.blue_semi_transparent));
            holder.messageView.setLinkTextColor(context.getResources().getColor(R.color.blue_semi_transparent));
            holder.mmsText.setLinkTextColor(context.getResources().getColor(R.color.blue_semi_transparent));
            holder.receivedMmsText.setLinkTextColor(context.getResources().getColor(R.color.blue_semi_transparent));
            DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(context, R.color.message_card_bg));
            holder.receivedMmsImageCard.setCardBackgroundColor(context.getResources().getColor(R.color.white_inapp));
            holder.sentMmsImageCard.setCardBackgroundColor(context.getResources().getColor(R.color.white_inapp));
        }

        // The handlers set here capture this bind's section and item indexes. Each
        // notifyDataSetChanged rebinds the row and replaces them, so they stay matched to the row
        // shown.
        holder.sentMessageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MessagAdapterSectional", "Hello onClick fhjsagdfjhagjfda 001");
                // In selection mode a tap toggles this message; outside it, the tap opens the
                // message.
                if (selectionMode) {


                    // Unselecting updates every mirror of the selection: the flag, the count, the
                    // text list and, through unselectMessageAt, the copy list.
                    if (sectionedMessages.get(sectionPosition).get(itemPosition).getChecked().equalsIgnoreCase("true")) {

                        Log.d("MessageDetairSectional", "Hello onClick  olaolaola001");
                        // The flag is cleared first, then the lists are updated using this same
                        // message's body and SMS id.
                        sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("false");
                        selectedCount--;
                        selectedTexts.remove(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                        unselectMessageAt(sectionPosition, itemPosition);


                        // The rebind started by notifyDataSetChanged below applies the same
                        // colours from the checked flag.
                        DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.message_card_bg));
                        holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.white_inapp));
                        holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.white_inapp));

                        DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.message_card_bg));
                    } else {
                        // Selecting sets the flag, adds the body to selectedTexts and a new
                        // getMessageAt copy to selectedItems, then raises the count.
                        sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("true");
                        Log.d("StoryGalleryAdapter", "Hello onClick long long sarasara002 >>>>>> " + sectionedMessages.get(sectionPosition).get(itemPosition).getMute());
                        Log.d("MessageDetairSectional", "Hello onClick  olaolaola002");
                        selectedTexts.add(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                        // The copy goes into selectedItems, not the row object itself.
                        selectedItems.add(getMessageAt(sectionPosition,itemPosition));
                        selectedCount++;
                        DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                        holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));

                        DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    }

                    Log.d("MessageDetairSectional", "Hello onClick  olaolaola003..."+selectedItems.size()+"   "+selectedTexts.size());
                    // Reports the row's getPosition() value, the same index the non-selection tap
                    // passes to onMessageClick.
                    listener.onSelectionChanged(sectionedMessages.get(sectionPosition).get(itemPosition).getPosition());
                    // Rebinding every row redraws the highlights from the flags and refreshes the
                    // captured indexes.
                    notifyDataSetChanged();

                } else {

                    // Passes position, phone, type and formatted time. date must parse as a
                    // decimal integer, as in the bind.
                    listener.onMessageClick(sectionedMessages.get(sectionPosition).get(itemPosition).getPosition(),sectionedMessages.get(sectionPosition).get(itemPosition).getPhone(),sectionedMessages.get(sectionPosition).get(itemPosition).getType(),
                            SmsHelpers.formatTime(Long.parseLong(String.valueOf(sectionedMessages.get(sectionPosition).get(itemPosition).getDate()))));

                }

            }
        });
        // A long press enters selection mode and selects this message. An already selected message
        // stays as it is, counted once.
        holder.sentMessageText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                if (listener != null && !"true".equalsIgnoreCase(sectionedMessages.get(sectionPosition).get(itemPosition).getChecked())) {
                    // Sets the field directly rather than through setSelectionMode, so
                    // selectedCount keeps counting from its current value instead of being reset.
                    selectionMode = true;
                    // Adds to both lists before setting the flag, the same updates the tap path
                    // makes when it selects.
                    selectedTexts.add(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                    selectedItems.add(getMessageAt(sectionPosition,itemPosition));
                    sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("true");
                    selectedCount++;
                    // The listener hears about the mode change before it hears about the selection
                    // itself.
                    listener.onSelectionModeChanged(selectionMode);
                    // Here onSelectionChanged gets the index within the section, not the getPosition()
                    // value the tap handlers pass.
                    listener.onSelectionChanged(itemPosition);
                    DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                    holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));

                    DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    // The rebind then draws the other rows with selection-mode colours.
                    notifyDataSetChanged();
                }

                // Returning true consumes the long press, so lifting the finger does not also run
                // this view's tap handler, which would unselect the message again.
                return true;

            }
        });


        /***
         *
         * Received Messages
         *
         ***
         */

       holder.messageView.setOnLongClickListener(new View.OnLongClickListener() {
            // Runs the same steps, in the same order, as the sent bubble's long-press handler, so
            // either bubble starts selection for this message.
            @Override
            public boolean onLongClick(final View v) {
                // With a null listener or an already checked message, the press changes nothing
                // but is still consumed.
                if (listener != null && !"true".equalsIgnoreCase(sectionedMessages.get(sectionPosition).get(itemPosition).getChecked())) {
                    selectionMode = true;
                    selectedTexts.add(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                    selectedItems.add(getMessageAt(sectionPosition,itemPosition));
                    sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("true");
                    selectedCount++;
                    listener.onSelectionModeChanged(selectionMode);
                    listener.onSelectionChanged(itemPosition);
                    DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                    holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));

                    DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    notifyDataSetChanged();
                }

                // Consumed like the sent bubble's long press, so messageView's tap handler does
                // not run afterwards.
                return true;

            }
        });


        // Tap on a received text bubble, with the same toggle-or-open logic as the sent bubble.
        holder.messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MessagAdapterSectional", "Hello onClick fhjsagdfjhagjfda 001");
                if (selectionMode) {


                    // As in bind, getChecked must not be null here; equalsIgnoreCase accepts
                    // "TRUE" as well as "true".
                    if (sectionedMessages.get(sectionPosition).get(itemPosition).getChecked().equalsIgnoreCase("true")) {

                        Log.d("MessageDetairSectional", "Hello onClick  olaolaola001");
                        sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("false");
                        selectedCount--;
                        selectedTexts.remove(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                        // Removes this row's copy from selectedItems by SMS id, matching the body
                        // just removed from selectedTexts.
                        unselectMessageAt(sectionPosition, itemPosition);

                        DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.message_card_bg));
                        holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.white_inapp));
                        holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.white_inapp));

                        DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.message_card_bg));
                    } else {
                        // Same selection steps as the sent bubble's tap: flag, body, copy and
                        // count.
                        sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("true");
                        Log.d("StoryGalleryAdapter", "Hello onClick long long sarasara002 >>>>>> " + sectionedMessages.get(sectionPosition).get(itemPosition).getMute());
                        Log.d("MessageDetairSectional", "Hello onClick  olaolaola002");
                        selectedTexts.add(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                        selectedItems.add(getMessageAt(sectionPosition,itemPosition));
                        selectedCount++;
                        DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                        holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));

                        DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    }

                    Log.d("MessageDetairSectional", "Hello onClick  olaolaola003..."+selectedItems.size()+"   "+selectedTexts.size());
                    // Reports the row's getPosition() value, as the sent bubble's tap does.
                    listener.onSelectionChanged(sectionedMessages.get(sectionPosition).get(itemPosition).getPosition());
                    notifyDataSetChanged();

                } else {

                    // Same call as the sent bubble's non-selection tap, with the same decimal date
                    // requirement.
                    listener.onMessageClick(sectionedMessages.get(sectionPosition).get(itemPosition).getPosition(),sectionedMessages.get(sectionPosition).get(itemPosition).getPhone(),sectionedMessages.get(sectionPosition).get(itemPosition).getType(),
                            SmsHelpers.formatTime(Long.parseLong(String.valueOf(sectionedMessages.get(sectionPosition).get(itemPosition).getDate()))));

                }

            }
        });



/***
 *
 * Layout Click
 *
 *
 */
        holder.parentClickLayout.setOnClickListener(new View.OnClickListener() {
            // A tap anywhere on the row's outer layout runs the same toggle-or-open logic, so in
            // selection mode taps outside the bubbles also select.
            @Override
            public void onClick(View v) {
                if (selectionMode) {


                    if (sectionedMessages.get(sectionPosition).get(itemPosition).getChecked().equalsIgnoreCase("true")) {

                        Log.d("MessageDetairSectional", "Hello onClick  olaolaola001");
                        // Same flag and list updates as the bubble tap handlers when unselecting.
                        sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("false");
                        selectedCount--;
                        selectedTexts.remove(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                        unselectMessageAt(sectionPosition, itemPosition);

                        DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.message_card_bg));
                        holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.white_inapp));
                        holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.white_inapp));

                        DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.message_card_bg));
                    } else {
                        // Same flag and list updates as the bubble tap handlers when selecting.
                        sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("true");
                        Log.d("StoryGalleryAdapter", "Hello onClick long long sarasara002 >>>>>> " + sectionedMessages.get(sectionPosition).get(itemPosition).getMute());
                        Log.d("MessageDetairSectional", "Hello onClick  olaolaola002");
                        selectedTexts.add(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                        selectedItems.add(getMessageAt(sectionPosition,itemPosition));
                        selectedCount++;
                        DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                        holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                        holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                        holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));

                        DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    }

                    Log.d("MessageDetairSectional", "Hello onClick  olaolaola003..."+selectedItems.size()+"   "+selectedTexts.size());
                    listener.onSelectionChanged(sectionedMessages.get(sectionPosition).get(itemPosition).getPosition());
                    // The rebind applies the new colours to every row, this one included.
                    notifyDataSetChanged();

                } else {

                    // Opens the message the same way the bubble taps do.
                    listener.onMessageClick(sectionedMessages.get(sectionPosition).get(itemPosition).getPosition(),sectionedMessages.get(sectionPosition).get(itemPosition).getPhone(),sectionedMessages.get(sectionPosition).get(itemPosition).getType(),
                            SmsHelpers.formatTime(Long.parseLong(String.valueOf(sectionedMessages.get(sectionPosition).get(itemPosition).getDate()))));

                }

            }
        });
        // A long press on the outer layout also starts selection, with the same null-listener and
        // already-checked guard.
        holder.parentClickLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                if (listener != null && !"true".equalsIgnoreCase(sectionedMessages.get(sectionPosition).get(itemPosition).getChecked())) {
                    selectionMode = true;
                    selectedTexts.add(sectionedMessages.get(sectionPosition).get(itemPosition).getBody());
                    selectedItems.add(getMessageAt(sectionPosition,itemPosition));
                    sectionedMessages.get(sectionPosition).get(itemPosition).setChecked("true");
                    selectedCount++;
                    listener.onSelectionModeChanged(selectionMode);
                    // As in the other long-press handlers, the index within the section is
                    // reported here.
                    listener.onSelectionChanged(itemPosition);
                    DrawableCompat.setTint(holder.sentMessageText.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    holder.sentMessageText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.messageView.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.mmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.receivedMmsText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
                    holder.receivedMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));
                    holder.sentMmsImageCard.setCardBackgroundColor(getContext().getResources().getColor(R.color.blue_semi_transparent));

                    DrawableCompat.setTint(holder.messageView.getBackground(), ContextCompat.getColor(getContext(), R.color.blue_semi_transparent));
                    notifyDataSetChanged();
                }

                // Consumes the press, so the outer layout's tap handler does not run when the
                // finger lifts.
                return true;

            }
        });


    }



    /**
     * Takes this row's copy out of selectedItems. It is found by its SMS _id, since
     * ContactModel.equals compares only phones and every message of the thread shares one.
     */
    public final void unselectMessageAt(int section, int position) {
        // Reads the row's SMS id, then removes the first copy in selectedItems with that id and
        // stops. With no match, selectedItems is left unchanged. For example, copies with ids 5,
        // 9, 9 and smsId 9 leave 5, 9.
        long smsId = sectionedMessages.get(section).get(position).getSmsId();
        for (int k = 0; k < selectedItems.size(); k++) {
            if (selectedItems.get(k).getSmsId() == smsId) {
                selectedItems.remove(k);
                return;
            }
        }
    }

    /**
     * Builds a separate copy holding a subset of the fields. numbers is set to the phone and pin
     * to "0"; smsId (the SMS _id) is copied for deleting the row. position, checked, mute and sendStatus
     * are not copied and keep whatever a new ContactModel
     * holds. selectedItems holds these copies, so changing them leaves the rows unchanged.
     */
    public final ContactModel getMessageAt(int section, int position) {


        // Each call creates a new object, so two calls for the same row give two distinct copies.
        ContactModel copy = new ContactModel();

        copy.setPin("0");
        copy.setPhone(sectionedMessages.get(section).get(position).getPhone());
        copy.setSortOrder(sectionedMessages.get(section).get(position).getSortOrder());
        copy.setNumbers(sectionedMessages.get(section).get(position).getPhone());
        copy.setType(sectionedMessages.get(section).get(position).getType());
        copy.setId(sectionedMessages.get(section).get(position).getId());
        // unselectMessageAt matches copies by this value, so a copy must carry it to be removed on
        // unselect.
        copy.setSmsId(sectionedMessages.get(section).get(position).getSmsId());
        copy.setPhoto(sectionedMessages.get(section).get(position).getPhoto());
        copy.setBody(sectionedMessages.get(section).get(position).getBody());
        copy.setDisplayName(sectionedMessages.get(section).get(position).getDisplayName());
        copy.setRead(sectionedMessages.get(section).get(position).getRead());
        // The date is copied as it is, without the decimal parsing that the row times use.
        copy.setDate(sectionedMessages.get(section).get(position).getDate());
        copy.setFolder(sectionedMessages.get(section).get(position).getFolder());

        return copy;


    }
    /**
     * The click handlers read this field each time they fire, so a new listener takes effect
     * without a rebind.
     */
    public void setListener(MediaActionListener listener) {
        this.listener = listener;
    }
    /**
     * Returns the constructor's context, which the click handlers use for colours and drawables
     * just as bind uses the field.
     */
    private Context getContext() {
        return context;
    }
}
