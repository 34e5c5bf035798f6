/*
 * Shows a text and a subtext chosen by one index. newInstance stores the index in the fragment
 * arguments, onCreate reads it back, and onCreateView uses it to pick strings from two parallel
 * five-entry resource-id arrays.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvitec.sm.R;

public class ChoiceFragment extends Fragment {

    private int mParam1;

    public ChoiceFragment() {}

    /**
     * param1 must be 0 to 4 to fit both arrays. Any other value is accepted here but throws
     * ArrayIndexOutOfBoundsException later, in onCreateView.
     */
    public static ChoiceFragment newInstance(int param1) {
        ChoiceFragment fragment = new ChoiceFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558489, container, false);

        TextView btnText = view.findViewById(R.id.tv_you);
        TextView btnSubtext = view.findViewById(R.id.tv_you_sub);
        btnText.setText(getString(ANSWER_TEXT_IDS[mParam1]));
        btnSubtext.setText(getString(ANSWER_SUBTEXT_IDS[mParam1]));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mParam1 stays 0, so the first text and subtext pair is shown.
            mParam1 = getArguments().getInt(ARG_PARAM1);
        }
    }

    private static final String ARG_PARAM1 = "param1";
    private static final int[] ANSWER_TEXT_IDS = {
            2131952195, 2131952194, 2131952192, 2131952191, 2131952193
    };
    private static final int[] ANSWER_SUBTEXT_IDS = {
            2131952190, 2131952189, 2131952187, 2131952186, 2131952188
    };
}
