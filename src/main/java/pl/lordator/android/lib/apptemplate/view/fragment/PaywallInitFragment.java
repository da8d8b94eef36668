package pl.lordator.android.lib.apptemplate.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallInitBinding;

/**
 * Placeholder shown while the paywall is being fetched: a progress indicator, replaced by an error
 * view when the fetch fails; its retry asks the host to fetch the payable content again.
 */
public class PaywallInitFragment extends Fragment {

    @Nullable
    private FragmentPaywallInitBinding binding;

    /**
     * An error can arrive before the view exists (the fragment is added asynchronously); it is
     * kept and shown once the view is created.
     */
    private boolean errorShown;

    @Nullable
    private String errorMessage;

    public static PaywallInitFragment create() {
        return new PaywallInitFragment();
    }

    public static void onRetryClicked(PaywallInitFragment fragment) {
        fragment.showProgress();
        if (fragment.getActivity() instanceof PaywallBlockFragmentDelegate) {
            ((PaywallBlockFragmentDelegate) fragment.getActivity()).refreshPayableContent();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentPaywallInitBinding.inflate(inflater, container, false);
        binding.errorView.setRetryButtonCallback(() -> onRetryClicked(this));
        if (errorShown) {
            showError(errorMessage);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    public void showError(@Nullable String message) {
        errorShown = true;
        errorMessage = message;
        if (binding == null) {
            return;
        }
        binding.progress.setVisibility(View.GONE);
        binding.errorView.setMessage(message);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        errorShown = false;
        errorMessage = null;
        if (binding == null) {
            return;
        }
        binding.errorView.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
    }
}
