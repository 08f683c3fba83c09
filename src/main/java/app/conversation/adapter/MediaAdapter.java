/*
 * Shows a list of MediaItem rows in a BaseAdapter and reports a tapped row's path through a
 * StringCallback. getView inflates a row only when no recycled view is offered, and keeps the
 * row's child views in a holder stored as the view's tag. Every bind then refreshes the row from
 * the item at that position: the check overlay, the icon, the title, the date, the size and the
 * click listener. Items of type 4 take an application icon from the PackageManager. Every other
 * type takes a category icon from FileUtils.
 */
package app.conversation.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrifen.message.R;
import com.galrifen.message.utils.FileUtils;

import app.callback.StringCallback;
import app.media.MediaItem;

import java.util.List;
import java.util.Locale;

public class MediaAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<MediaItem> mediaItems;
    public PackageManager packageManager;
    public StringCallback listener;


    public MediaAdapter(Context context, List<MediaItem> mediaItems, StringCallback listener) {
        this.mediaItems = mediaItems;
        inflater = LayoutInflater.from(context);
        this.packageManager = context.getPackageManager();
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mediaItems.size();
    }

    @Override
    public MediaItem getItem(int position) {
        return mediaItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids never tell items apart; only the position identifies an
        // item.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MediaAdapter.MediaViewHolder holder;
        // A null convertView means no row can be reused, so the row is inflated and its child
        // views are looked up once, with the holder kept in the tag. Otherwise the tag already
        // holds the holder from an earlier call for that view.
        if (convertView == null) {
            holder = new MediaAdapter.MediaViewHolder();
            convertView = inflater.inflate(R.layout.custom_media_listrow, parent, false);
            holder.setIcon(convertView.findViewById(R.id.img_category));
            holder.setNameText(convertView.findViewById(R.id.txt_medianame));
            holder.setContainer(convertView.findViewById(R.id.lin_parent));
            holder.setPathText(convertView.findViewById(R.id.txt_mediapath));
            holder.setTypeText(convertView.findViewById(R.id.txt_mediasize));
            holder.checkBox = convertView.findViewById(R.id.checkTextViewFromMediaChooserGridItemRowView);
            convertView.setTag(holder);
        } else {
            holder = (MediaAdapter.MediaViewHolder) convertView.getTag();
        }
        // The overlay is set in both branches because a recycled row may still show the previous
        // item's checked state.
        if (mediaItems.get(position).isChecked()) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Type 4 takes its icon from the package manager using the item's app info; any other type
        // maps to a category icon resource.
        if (mediaItems.get(position).getType() == 4) {
            holder.getIcon().setImageDrawable(packageManager.getApplicationIcon(mediaItems.get(position).getAppInfo()));
        } else {
            holder.getIcon().setImageResource(FileUtils.getCategoryIcon(mediaItems.get(position).getType()));
        }

        holder.getNameText().setText(mediaItems.get(position).getTitle());
        // The path text view shows the date added, formatted and upper-cased in the default
        // locale; the type text view below shows the formatted size.
        holder.getPathText().setText(FileUtils.formatDate(mediaItems.get(position).getDateAdded()).toUpperCase(Locale.getDefault()));
        holder.getTypeText().setText(FileUtils.formatSize(mediaItems.get(position).getSize()));
        // A fresh listener is set on each bind and replaces the one from the row's previous
        // position, so a tap reports this position's item.
        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ListAdapter", "Hello onClick on click doc list>>> " +
                        mediaItems.get(position).path +
                        " " +
                        mediaItems.get(position).getPath() + " "
                );

                // Hands the tapped item's path to the callback given at construction.
                listener.onTextSubmitted(mediaItems.get(position).getPath());
            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views; each setter stores the view and returns that same view.
     */
    public class MediaViewHolder {
        public ImageView icon;
        public TextView nameText;
        public LinearLayout container;

        public TextView typeText;

        public TextView pathText;
        /**
         * A FrameLayout that is shown for a checked item and removed from layout otherwise.
         */
        public FrameLayout checkBox;


        public ImageView getIcon() {
            return icon;
        }

        public TextView getNameText() {
            return nameText;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public ImageView setIcon(ImageView icon) {
            this.icon = icon;
            return icon;
        }

        public TextView setNameText(TextView nameText) {
            this.nameText = nameText;
            return nameText;
        }

        public LinearLayout setContainer(LinearLayout container) {
            this.container = container;
            return container;
        }

        public TextView getPathText() {
            return pathText;
        }

        public TextView setPathText(TextView pathText) {
            this.pathText = pathText;
            return pathText;
        }

        public TextView getTypeText() {
            return typeText;
        }

        public TextView setTypeText(TextView typeText) {
            this.typeText = typeText;
            return typeText;
        }
    }
}
