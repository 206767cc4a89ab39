/*
 * RecyclerView adapter showing one row per TrackInfoBean.EmplDtosBean with duty name, employee
 * name and avatar. onCreateViewHolder inflates the row through data binding, so onBindViewHolder
 * can get the same binding back from the item view and fill it. The adapter keeps the list it was
 * given, so later changes to that list show only after the caller notifies the adapter.
 */
package com.branemex.lift.ui.historytask;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;
import com.branemex.lift.databinding.ItemTrackPersonBinding;
import com.branemex.lift.ui.historytask.bean.TrackInfoBean;

import java.util.List;

/**
 * 相关人员适配器
 */
public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.PersonViewHolder> {
    private List<TrackInfoBean.EmplDtosBean> persons;

    PersonAdapter(Context context, List<TrackInfoBean.EmplDtosBean> list) {
        persons = list;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        ItemTrackPersonBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Duty name goes into nameText and employee name into phoneText.
        binding.nameText.setText(persons.get(position).getDutyName());
        binding.phoneText.setText(persons.get(position).getEmplName());
        // The avatar comes from userImgId parsed as a URI.
        binding.avatar.setImageURI(Uri.parse(persons.get(position).getUserImgId()));
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with DataBindingUtil so that getBinding in onBindViewHolder finds the binding
        // attached to the root view.
        ItemTrackPersonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_track_person, parent, false);
        return new PersonViewHolder(binding.getRoot());
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {
        PersonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
