/*
 * Draws the task's progress nodes as a vertical timeline in a RecyclerView. Each row shows the
 * node name, its time, an optional photo and an optional arrow button. A node counts as reached
 * when its create time is non-empty, and that picks the dark or light colour for its dot, name and
 * connecting lines. Clicks on the arrow or the photo go to the single listener set through
 * setOnTianXieClickListener, along with the row position.
 */
package com.branemex.lift.ui.task.content;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;
import com.branemex.lift.databinding.ItemProgressBinding;
import com.branemex.lift.help.utils.DrawableUtils;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.task.content.bean.TaskNodeModel.ProgressBean;

import java.util.List;

public class TaskProgressAdapter extends RecyclerView.Adapter<TaskProgressAdapter.TrackHolder> {

    private List<ProgressBean> progressList;
    private Context context;

    public interface ItemActionListener {
        void onArrowClick(int position, TrackHolder holder);

        void onImageClick(int position);
    }

    private ItemActionListener clickListener;


    public TaskProgressAdapter(Context context, List<ProgressBean> progressList) {
        this.progressList = progressList;
        this.context = context;
    }

    @NonNull
    @Override
    public TrackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with data binding so that onBindViewHolder can get the same binding
        // back from the item view with getBinding.
        ItemProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_progress,
                parent, false);
        return new TrackHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final TrackHolder holder, final int position) {
        ItemProgressBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ProgressBean item = progressList.get(position);

        // The image view is shown only for nodes whose image string is non-empty, and hidden
        // otherwise, since a recycled row still has the previous node's photo.
        if (!StringPaddingUtils.isEmpty(item.getImage())) {
            binding.ivImage.setVisibility(View.VISIBLE);
            binding.ivImage.setImageURI(Uri.parse(item.getImage()));
        } else {
            binding.ivImage.setVisibility(View.GONE);
        }

        // Nodes without a create time are not reached yet and are drawn in the inactive color
        if (StringPaddingUtils.isEmpty(item.getCreateTime())) {
            binding.tvTime.setText("");
            binding.tvNodeName.setTextColor(ContextCompat.getColor(context, R.color.wc10));
            binding.viewLineTop.setBackgroundColor(ContextCompat.getColor(context, R.color.wc3));
            binding.viewDot.setBackground(DrawableUtils.createRoundDrawable(context, R.color.wc3, 4.0F));
        } else {
            // createTime must parse as a long, which DateTimeUtils then formats to minute
            // precision; a non-numeric string throws NumberFormatException while the row is bound.
            binding.tvTime.setText(DateTimeUtils.formatDate(DateTimeUtils.dateTimeMinuteFormat, Long.parseLong(progressList.get(position).getCreateTime())));
            binding.tvNodeName.setTextColor(ContextCompat.getColor(context, R.color.wc8));
            binding.viewLineTop.setBackgroundColor(ContextCompat.getColor(context, R.color.wc8));
            binding.viewDot.setBackground(DrawableUtils.createRoundDrawable(context, R.color.wc8, 4.0F));
        }

        // The bottom line takes its colour from the next node, not this one. With nodes 0 and 1
        // reached and node 2 not, row 1 has a dark dot but a light bottom line. The last row has
        // no bottom line and the first row has no top line.
        if (position == getItemCount() - 1) {
            binding.viewLineBottom.setVisibility(View.GONE);
        } else {
            binding.viewLineBottom.setVisibility(View.VISIBLE);
            if (StringPaddingUtils.isEmpty(progressList.get(position + 1).getCreateTime())) {
                binding.viewLineBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.wc3));
            } else {
                binding.viewLineBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.wc8));
            }
        }

        binding.viewLineTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // Only a showArrow value of exactly 1 shows the arrow, and any other value hides it, but
        // the arrow text is set either way.
        binding.tvArrow.setVisibility(item.getShowArrow() == 1 ? View.VISIBLE : View.GONE);

        binding.tvArrow.setText(item.getArrowText());

        binding.tvNodeName.setText(progressList.get(position).getNodeName());

        // Both click listeners are replaced on every bind and capture that bind's position and
        // holder. While no listener is set, clicks do nothing.
        binding.tvArrow.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onArrowClick(position, holder);
            }
        });

        binding.ivImage.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onImageClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return progressList.size();

    }

    public static class TrackHolder extends RecyclerView.ViewHolder {


        TrackHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Passing null turns off both the arrow and the image callbacks.
     */
    public void setOnTianXieClickListener(ItemActionListener listener) {
        this.clickListener = listener;
    }

}
