package butterknife.internal;

/**
 * For tests: ButterKnife's click listeners take one tap and wait for the main looper to allow the
 * next; a test that ends before the looper has run leaves later taps ignored. This allows them again.
 */
public final class ButterKnifeClicks {
    private ButterKnifeClicks() {
    }

    public static void allow() {
        DebouncingOnClickListener.enabled = true;
    }
}
