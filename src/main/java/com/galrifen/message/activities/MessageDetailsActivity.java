/*
 * Shows the details of one message from four string extras: the sent time, the received time, the
 * sender and the type. The sender is replaced by the saved contact name when one exists, and the
 * type decides whether the sender is labelled "to" or "from". A new intent recreates the activity
 * so the new extras are read again.
 */
package com.galrifen.message.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galrifen.message.R;

import app.media.SmsHelpers;

public class MessageDetailsActivity extends Activity {
  /**
   * These fields are filled once in onCreate from the layout ids.
   */
  public TextView receivedText, typeText, fromText, sentText, okButton;
  /**
   * All four values come from extras. A missing extra stays null, and the string concatenation
   * below shows it as "null".
   */
  public String messageSent, messageReceived, sender, messageType;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.message_details);

    receivedText = findViewById(R.id.txt_received);
    typeText = findViewById(R.id.txt_type);
    fromText = findViewById(R.id.txt_from);
    sentText = findViewById(R.id.txt_sent);
    okButton = findViewById(R.id.ok);

    Intent intent = getIntent();
    if(intent != null) {

      messageSent = intent.getStringExtra("MESSAGE_SEND");
      messageReceived = intent.getStringExtra("MESSAGE_RECEIVED");
      sender = intent.getStringExtra("MESSAGE_FROM");
      messageType = intent.getStringExtra("MESSAGE_TYPE");
      // Replaces the raw sender with the saved contact name, when there is one, before display.
      String name = SmsHelpers.getInstance().getSavedContactName(this, sender);
      if (name != null) {
        sender = name;
      }
    }

    // Only a type of "sent", matched without regard to case, uses the "to" label and the sent type
    // text. Any other value, or null, is shown as a received message from the sender.
    if(messageType != null && messageType.equalsIgnoreCase("sent")) {
      fromText.setText(getResources().getString(R.string.message_To) + " " + sender);
      typeText.setText(getResources().getString(R.string.message_type) + " " +
              getResources().getString(R.string.message_type_send));
    } else {
      fromText.setText(getResources().getString(R.string.message_from) + " " + sender);
      typeText.setText(getResources().getString(R.string.message_type) + " " +
              getResources().getString(R.string.message_type_received));
    }
    // The received and sent values are shown for every message type, so both labels always appear.
    receivedText.setText(getResources().getString(R.string.message_received) + " " + messageReceived);
    sentText.setText(getResources().getString(R.string.message_send) + " " + messageSent);
    okButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  public void onNewIntent(Intent intent) {
    // setIntent must come before recreate, so that the new onCreate's getIntent returns this
    // intent and not the original one.
    super.onNewIntent(intent);
    setIntent(intent);
    recreate();
  }
}
