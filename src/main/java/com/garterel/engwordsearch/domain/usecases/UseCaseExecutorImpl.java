/*
 * Executor that ties each use case to its callback and runs it at once, with no queue or thread
 * switch.
 */
package com.garterel.engwordsearch.domain.usecases;

/**
 * Runs the use case on the calling thread: its callback has been called when execute returns.
 */
public class UseCaseExecutorImpl implements UseCaseExecutor {

    @Override
    public <P extends UseCase.Params, O extends UseCase.Result>
    void execute(UseCase<P, O> useCase, UseCase.Callback<O> callback) {
        // The callback must be in place before run, because execute ends by calling getCallback.
        useCase.setCallback(callback);
        useCase.run();
    }
}
