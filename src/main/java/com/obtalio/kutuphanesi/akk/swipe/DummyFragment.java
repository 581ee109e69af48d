/*
 * Displays one swipe page: a coloured background, a looping Lottie animation and a text, all taken
 * from the arguments that Companion.newInstance stores. onCreate copies the arguments into fields,
 * and onCreateView applies them with fixed defaults for any field left null.
 */
package com.obtalio.kutuphanesi.akk.swipe;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.obtalio.kutuphanesi.akk.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DummyFragment extends Fragment {

    /**
     * Single holder for the factory method, reached as DummyFragment.Companion.newInstance.
     */
    public static final Companion Companion = new Companion();

    private Integer colorArg;
    private Integer animationRes;
    private String titleText;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the three fields stay null, and onCreateView falls back to red,
        // R.raw.lem and the built-in greeting.
        if (arguments != null) {
            // getInt yields 0 for a missing key, so a bundle without param1 gives a colour of 0
            // rather than null and skips the red default.
            colorArg = arguments.getInt("param1");
            animationRes = arguments.getInt("param2");
            titleText = arguments.getString("param3");
        }
    }

    @Override
    @SuppressLint("CutPasteId")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dummy, container, false);
        view.setBackgroundColor(colorArg == null ? Color.RED : colorArg);
        ((LottieAnimationView) view.findViewById(R.id.lottieAnimationView)).setAnimation(animationRes == null ? R.raw.lem : animationRes);
        ((LottieAnimationView) view.findViewById(R.id.lottieAnimationView)).setRepeatCount(LottieDrawable.INFINITE);
        ((LottieAnimationView) view.findViewById(R.id.lottieAnimationView)).setRepeatMode(LottieDrawable.REVERSE);
        ((LottieAnimationView) view.findViewById(R.id.lottieAnimationView)).playAnimation();

        ((TextView) view.findViewById(R.id.fragment_textview)).setText(titleText == null ? "Hello fellow developer!" : titleText);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views along with the destroyed view hierarchy.
        clearViewCache();
    }

    public static final class Companion {

        private Companion() {
        }

        public final DummyFragment newInstance(int colorArg, int animationRes, String titleText) {
            DummyFragment fragment = new DummyFragment();
            // Values stored in the arguments bundle are restored with the fragment when the system
            // recreates it, which constructor parameters would not be.
            Bundle arguments = new Bundle();
            arguments.putInt("param1", colorArg);
            arguments.putInt("param2", animationRes);
            arguments.putString("param3", titleText);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
