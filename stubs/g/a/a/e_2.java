// Stand-in for the sectioned-RecyclerView library's SectionedViewHolder (obfuscated as g.a.a.e_2).
package g.a.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class e_2 extends RecyclerView.ViewHolder {
    public e_2(View itemView) {
        super(itemView);
    }
}
