/*
 * Builds the settings screen: a row that opens a dialog for the three timer lengths, and a list of
 * the device's notification sounds. loadRingtones fills two parallel lists, which RingtoneAdapter
 * reads by position. Tapping a row stores its uri under KEY_RINGTONE_URI and redraws every row, so
 * the checks follow the new choice. The dialog reads and writes the three minute keys through
 * SPHelper, and only a stopped timer is reset after a save.
 */
package com.dortetro.dev.tomatotimer.fragments;

import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.databinding.AdapterItemRingtoneBinding;
import com.dortetro.dev.tomatotimer.databinding.DialogCustomTimerBinding;
import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.dortetro.dev.tomatotimer.utils.TimeManager;
import com.dortetro.dev.tomatotimer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings, added over the main screen (frame_home): the timer lengths in minutes, which
 * TimeManager reads, and the alarm sound, one of the device's notification sounds, stored by uri.
 */
public class SettingsFragment extends Fragment {
    /**
     * Parallel lists: the same index holds one sound's title and its uri. They are filled together
     * and never changed separately.
     */
    private final List<String> titles = new ArrayList<>(), uris = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.layoutTimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimerDialog();
            }
        });
        // Loaded before the adapter is set, so the first layout already has the rows.
        loadRingtones();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewRingtones);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RingtoneAdapter());
        return view;
    }

    private void loadRingtones() {
        // The fields outlive the view, so a recreated view would append the sounds a second time
        // without this clear.
        titles.clear();
        uris.clear();
        try {
            RingtoneManager ringtoneManager = new RingtoneManager(getContext());
            // Limits the cursor to notification sounds, not ringtones or alarms.
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
            Cursor cursor = ringtoneManager.getCursor();
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
                // The uri is taken at the cursor's current position, which keeps it at the same
                // index as the title just added.
                uris.add(ringtoneManager.getRingtoneUri(cursor.getPosition()).toString());
            }
        } catch (Exception e) {
            // No sound store on the device: the list stays empty and the default sound is used.
            e.printStackTrace();
        }
    }

    private void showTimerDialog() {
        final DialogCustomTimerBinding timerBinding = DialogCustomTimerBinding.inflate(getLayoutInflater());
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(timerBinding.getRoot()).create();
        // Prefills each field with its stored minutes, or with 25, 5 and 15 when no value is
        // stored. Concatenating with an empty string turns the int into text.
        timerBinding.editTextPomodoro.setText("" + SPHelper.getIntData("KEY_POMODORO_MINUTES", 25));
        timerBinding.editTextShort.setText("" + SPHelper.getIntData("KEY_SHORT_MINUTES", 5));
        timerBinding.editTextLong.setText("" + SPHelper.getIntData("KEY_LONG_MINUTES", 15));
        timerBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKB(getActivity(), timerBinding.buttonCancel);
                alertDialog.dismiss();
            }
        });
        timerBinding.buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKB(getActivity(), timerBinding.buttonSave);
                // Each field goes through minutes(): " 30 " gives 30, while "" or "abc" give 0.
                int pomodoro = minutes(timerBinding.editTextPomodoro), shortBreak = minutes(timerBinding.editTextShort), longBreak = minutes(timerBinding.editTextLong);
                // An empty or zero field shows a toast, stores nothing and leaves the dialog open.
                if (pomodoro == 0 || shortBreak == 0 || longBreak == 0) {
                    Toast.makeText(getActivity(), "Please enter minutes for every timer", Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only when all three values passed the zero check, so either all three
                // are stored or none.
                SPHelper.putIntData("KEY_POMODORO_MINUTES", pomodoro);
                SPHelper.putIntData("KEY_SHORT_MINUTES", shortBreak);
                SPHelper.putIntData("KEY_LONG_MINUTES", longBreak);
                // A stopped timer is reset to its new length; the reset's broadcast updates the
                // main screen. A running or paused timer keeps its time.
                if (TimeManager.getInstance().getCurrentState() == TimerState.STOPPED) {
                    TimeManager.getInstance().resetTimer();
                }
                alertDialog.dismiss();
            }
        });
        // The listeners are set first, so the buttons work as soon as the dialog appears.
        alertDialog.show();
    }

    /**
     * The whole minutes in the field; 0 when it is empty.
     */
    private int minutes(EditText editText) {
        try {
            // trim lets padded input parse. A blank field, a decimal such as "3.5" or any
            // non-digits throw NumberFormatException and come back as 0, which the save check
            // rejects.
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * One row per sound; the stored one is checked and a tapped row becomes the stored one.
     */
    private class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.Holder> {

        /**
         * Keeps the row's binding, so onBindViewHolder reaches its views without looking them up.
         */
        class Holder extends RecyclerView.ViewHolder {
            final AdapterItemRingtoneBinding binding;

            Holder(AdapterItemRingtoneBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // false: the RecyclerView attaches the row itself.
            return new Holder(AdapterItemRingtoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            holder.binding.textViewRingtone.setText(titles.get(position));
            // equals is called on the list's uri, so a null stored value just leaves the row
            // unchecked. With nothing stored, no row is checked.
            holder.binding.checkBoxRingtone.setChecked(uris.get(position).equals(SPHelper.getStringData("KEY_RINGTONE_URI", null)));
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when the row was bound. notifyDataSetChanged
                    // then rebinds every row, so the old check goes away and the new one appears.
                    SPHelper.putStringData("KEY_RINGTONE_URI", uris.get(position));
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counted from titles, which always has the same length as uris.
            return titles.size();
        }
    }
}
