/*
 * Shows nine frame tiles; tapping one replaces this screen with CreateFrameFragment and passes it
 * the tile's zero-based index under "frame". The width and height that this fragment received as
 * arguments are passed on unchanged. onAttach reads those two values before the view exists, so
 * they are set before any tile can be tapped. The new fragment goes on the back stack, so Back
 * returns to this chooser.
 */
package selberel.bokehphotoeditor.collagemaker.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FragmentChooseFrameBinding;

import selberel.bokehphotoeditor.R;

public class FrameChooserFragment extends BaseFragment {
    FragmentChooseFrameBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the framework attaches the returned root to the container
        // itself.
        binding = FragmentChooseFrameBinding.inflate(layoutInflater, viewGroup, false);
        // Each tile passes its number minus one, so frame1 sends 0 and frame9 sends 8. The
        // receiving fragment reads this under the "frame" key.
        binding.frame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(0);
            }
        });
        binding.frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(1);
            }
        });
        binding.frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(2);
            }
        });
        binding.frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(3);

            }
        });
        binding.frame5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(4);

            }
        });
        binding.frame6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(5);

            }
        });
        binding.frame7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(6);

            }
        });
        binding.frame8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(7);

            }
        });
        binding.frame9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateFrame(8);

            }
        });
        return binding.getRoot();

    }

    /**
     * Both stay 0 when there are no arguments, and Bundle.getInt also returns 0 for a missing key.
     * They are forwarded as is, so a fragment created without a size passes 0 x 0 on.
     */
    private int frameWidth = 0;
    private int frameHeight = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so the size is already stored when the click
        // listeners are installed.
        if (getArguments() != null) {
            frameWidth = getArguments().getInt("width");
            frameHeight = getArguments().getInt("height");
        }
    }

    /**
     * Does nothing unless isActivityAlive() holds, because both the transaction and the title
     * change go through getActivity().
     */
    public void openCreateFrame(int frameLayout) {
        if (isActivityAlive()) {
            Fragment frag = new CreateFrameFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("frame", frameLayout);
            bundle.putInt("width", frameWidth);
            bundle.putInt("height", frameHeight);
            frag.setArguments(bundle);

            FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
            // replace removes this chooser from frame_container, and the tag lets the new fragment
            // be found by name later. addToBackStack makes Back undo the replace.
            transaction.replace(R.id.frame_container, frag, "CREATE_FRAME_FRAGMENT");
            transaction.addToBackStack(null);
            transaction.commit();

            getActivity().setTitle(R.string.create_frame);
        }
    }
}
