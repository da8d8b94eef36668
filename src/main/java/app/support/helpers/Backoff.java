/*
 * Computes a growing sequence of retry delays, scaled by factor on each call until maxAttempts is
 * reached, then repeats the last delay; reset starts over.
 */
package app.support.helpers;

public final class Backoff
{
    //region Dependencies

    public final long initialDelay;
    public final int maxAttempts;
    public final float factor;
    public final boolean startsFromInitial;

    //endregion

    //region Runtime

    public int attempt;
    public long delay;

    //endregion

    //region Constructor

    public Backoff(long initialDelay, int maxAttempts, float factor, boolean startsFromInitial)
    {
        this.initialDelay = initialDelay;
        this.maxAttempts = maxAttempts;
        this.factor = factor;
        this.startsFromInitial = startsFromInitial;

        reset();
    }

    //endregion

    //region Public

    public boolean isExhausted()
    {
        // With maxAttempts 5 this holds once four delays have been handed out; with 1 or less it
        // holds at once and initialDelay is returned.
        return attempt >= maxAttempts - 1;
    }

    public long nextDelay()
    {
        if (isExhausted())
        {
            return delay;
        }

        if (startsFromInitial)
        {
            // Gives 0, then initialDelay, then rounded products: initialDelay 100, factor 2,
            // maxAttempts 5 yields 0, 100, 200, 400, then 400 repeatedly.
            switch (attempt)
            {
                case 0:
                    delay = 0L;
                    break;

                case 1:
                    delay = initialDelay;
                    break;

                default:
                    delay = Math.round(delay * factor);
            }
        }
        else
        {
            // The first call returns initialDelay and later ones truncate the product: the same
            // inputs yield 100, 200, 400, 800, then 800.
            delay = (long) (delay * (attempt == 0 ? 1.0f : factor));
        }

        attempt++;

        return delay;
    }

    public void reset()
    {
        attempt = 0;
        delay = initialDelay;
    }

    //endregion
}
