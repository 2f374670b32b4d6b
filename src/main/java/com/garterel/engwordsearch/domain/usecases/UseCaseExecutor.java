/*
 * Contract for running a use case and delivering its typed result to a callback.
 */
package com.garterel.engwordsearch.domain.usecases;

public interface UseCaseExecutor {
    <P extends UseCase.Params, O extends UseCase.Result>
    void execute(UseCase<P, O> useCase, UseCase.Callback<O> callback);
}
