package com.garterel.engwordsearch.domain.usecases;

/**
 * Call setParams and setCallback before run(). run() passes the stored params to execute(), and
 * subclasses report through the stored callback.
 */
public abstract class UseCase<P extends UseCase.Params, O extends UseCase.Result> {

    private P mParams;

    private Callback<O> mCallback;

    /**
     * Uses whatever setParams stored last. If it was never called, execute receives null.
     */
    public void run() {
        execute(mParams);
    }

    public Callback<O> getCallback() {
        return mCallback;
    }

    public void setCallback(Callback<O> callback) {
        mCallback = callback;
    }

    public P getParams() {
        return mParams;
    }

    public void setParams(P params) {
        mParams = params;
    }

    protected abstract void execute(P params);


    /**
     * Argument parameters for use cases must implement this interface
     */
    public interface Params {
    }

    /**
     * Callback for the result of the use case
     *
     * @param <O> A use case's output should be of this type
     */
    public interface Callback<O extends Result> {
        void onSuccess(O outputResponse);

        void onFailed(String description);
    }

    /**
     * Return data for a use case should implement this
     */
    public interface Result {
    }
}
