package app.conversation.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.message.R;

import app.chat2.CodeLabel;

import java.util.List;

/**
 * Drawer list adapter that highlights only the row at selectedPosition, in red, and draws every
 * other row in black.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {
    public Context context;
    public List<CodeLabel> items;
    public ItemClickListener listener;
    public int selectedPosition; // To track the selected position

    /**
     * initialPosition becomes the first highlighted index; a value outside 0..size-1 leaves no row
     * highlighted.
     */
    public DrawerAdapter(Context context, List<CodeLabel> items, ItemClickListener listener, int initialPosition) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectedPosition = initialPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DrawerAdapter.DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.nav_item_list, parent, false);
        return new DrawerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        holder.title.setText(items.get(position).label);
        holder.icon.setImageDrawable(context.getResources().getDrawable(items.get(position).icon));

        System.out.println("DrawerAdapter.onBindViewHolder..."+selectedPosition);
        // Highlight the selected item
        if (selectedPosition != position) {
            holder.title.setTextColor(context.getResources().getColor(R.color.app_black)); // Unselected color
            holder.icon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_black)));
        }
        else
        {
            holder.title.setTextColor(context.getResources().getColor(R.color.red)); // Selected color
            holder.icon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red)));

        }

        // Selection is stored before notifyDataSetChanged so the rebind repaints both the old and
        // new rows, and the listener is told last.
        holder.container.setOnClickListener(view -> {
            selectedPosition = position; // Update selected position
            notifyDataSetChanged(); // Notify the adapter that the dataset has changed
            listener.onItemClick(position); // Notify the listener
        });
    }

    public class DrawerViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public LinearLayout container;

        public DrawerViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.iv_nav);
            title = v.findViewById(R.id.tv_nav);
            container = v.findViewById(R.id.layout_nav);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
    // Method to reset the selection to the first item
    public void resetSelection() {
        selectedPosition = 0; // Set to the index of the first item
        notifyDataSetChanged(); // Notify adapter to refresh views
    }
    // Method to set the selected position and highlight the corresponding item
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;


        notifyDataSetChanged();
    }
}
