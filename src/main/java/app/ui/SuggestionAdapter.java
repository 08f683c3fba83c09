/*
 * Backs an auto-complete style list: the full suggestions array stays fixed, and the filter from
 * getFilter copies the entries that start with the typed text, ignoring case, into items, which
 * getCount, getItem and getView read. Rows are inflated from suggest_item once and reused through
 * a ViewHolder kept as the view tag, which also sets the optional icon a single time per inflated
 * row.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrifen.message.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends BaseAdapter implements Filterable {
    public String[] suggestions;
    /**
     * Rows currently shown; it starts empty, so nothing appears until a non-empty constraint has
     * been filtered.
     */
    public ArrayList<String> items;
    public LayoutInflater inflater;
    public boolean singleLine;
    public Drawable icon;

    /**
     *
     * @param context     the context to create adapter
     * @param suggestions initial list of suggestions
     * @param icon        tha icon to show if icon exist
     * @param singleLine  whether to make the suggestion single line (sets ellipsize = END)
     */
    public SuggestionAdapter(Context context, String[] suggestions, Drawable icon, boolean singleLine) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        // The array is kept, not copied, and only performFiltering reads it.
        this.suggestions = suggestions;
        this.icon = icon;
        this.singleLine = singleLine;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (!TextUtils.isEmpty(constraint)) {
                    List<String> matches = new ArrayList<>();
                    for (String item : suggestions) {
                        if (item.toLowerCase().startsWith(constraint.toString().toLowerCase()))
                            matches.add(item);
                    }
                    filterResults.values = matches;
                    filterResults.count = matches.size();
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                if (results.values != null) {
                    // The cast holds because performFiltering always builds an ArrayList.
                    items = (ArrayList<String>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever filtering changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.suggest_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String text = (String) getItem(position);
        holder.text.setText(text);
        // singleLine is fixed for the adapter's lifetime, so every row, new or recycled, gets the
        // same setting and none needs resetting.
        if (singleLine) {
            holder.text.setSingleLine();
            holder.text.setEllipsize(TextUtils.TruncateAt.END);
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView text;
        public ImageView icon;

        /**
         * With no adapter icon, the icon field stays null and the image view keeps whatever the
         * layout gives it.
         */
        public ViewHolder(View view) {
            text = view.findViewById(R.id.suggestion_text);

            if (SuggestionAdapter.this.icon != null) {
                icon = view.findViewById(R.id.suggestion_icon);
                icon.setImageDrawable(SuggestionAdapter.this.icon);
            }
        }
    }
}
