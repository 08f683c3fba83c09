// Stand-in for the sectioned-RecyclerView library's SectionedRecyclerViewAdapter, over the real
// androidx RecyclerView.Adapter. Each section is laid out as a header, its items, then a footer;
// view types are -2 header, -1 item, -3 footer. Subclasses give getSectionCount(),
// getItemCount(section), and the binders onBindHeaderViewHolder(holder, section, expanded),
// onBindFooterViewHolder(holder, section) and onBindViewHolder(holder, section, relative, absolute).
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<VH extends SectionedViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_HEADER = -2;
    public static final int VIEW_TYPE_ITEM = -1;
    public static final int VIEW_TYPE_FOOTER = -3;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section, boolean expanded);

    public abstract void onBindFooterViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    /** {section, relative position (-1 header, item count footer)} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            int rows = getItemCount(s) + 2;
            if (position < start + rows) return new int[]{s, position - start - 1};
            start += rows;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) count += getItemCount(s) + 2;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] < 0) return VIEW_TYPE_HEADER;
        return at[1] < getItemCount(at[0]) ? VIEW_TYPE_ITEM : VIEW_TYPE_FOOTER;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder(holder, at[0], true);
        } else if (at[1] < getItemCount(at[0])) {
            onBindViewHolder(holder, at[0], at[1], position);
        } else {
            onBindFooterViewHolder(holder, at[0]);
        }
    }
}
