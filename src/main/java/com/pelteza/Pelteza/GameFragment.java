/*
 * Shows one game card, with its poster, name, description and a play button, chosen by the
 * position taken from the arguments that newInstance stores. Position 0 shows the Stepathon
 * content and the button opens SignupActivity. Any other position shows the MIB content and opens
 * MIBActivity.
 */
package com.pelteza.Pelteza;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.Stepathon.SignupActivity;
import com.pelteza.Pelteza.databinding.FragmentGameBinding;
import com.pelteza.game.MIBActivity;

public class GameFragment extends Fragment {
    /**
     * Stays 0 when no arguments are set, and 0 selects the Stepathon card.
     */
    int position;

    private static final String ARG_POSITION = "position";
    /**
     * This is the only value compared. Every other position, for example 1 or 5, takes the MIB
     * branch.
     */
    private static final int STEPATHON = 0;
    View rootView;

    public static GameFragment newInstance(int position) {
        GameFragment fragment = new GameFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentGameBinding binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_game, container, false);
        rootView = binding.getRoot();

        // The same check on position chooses both the content shown here and the activity opened
        // on click, so the two always match.
        if(position==STEPATHON){
            binding.poster.setImageDrawable(getResources().getDrawable(R.drawable.game_stepathon));
            binding.name.setText(R.string.stepathon_name);
            binding.description.setText(R.string.stepathon_description);
        } else {
            binding.poster.setImageDrawable(getResources().getDrawable(R.drawable.game_mib));
            binding.name.setText(R.string.mib_name);
            binding.description.setText(R.string.mib_description);
        }

        binding.playNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is read again at click time. Nothing in the shown code changes it after
                // onCreate, so this matches the card being shown.
                if(position==STEPATHON){
                    startActivity(new Intent(getActivity(), SignupActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MIBActivity.class));
                }
            }
        });

        return rootView;
    }
}
