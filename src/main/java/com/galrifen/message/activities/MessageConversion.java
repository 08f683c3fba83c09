package com.galrifen.message.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The conversation (thread) screen that the list and the notifications open. Its views and jobs
 * are still to be written.
 */
public class MessageConversion extends AppCompatActivity {
}
