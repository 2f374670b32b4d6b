/*
 * Holds the loaded GameRound and drives the play screen through GamePlayView. loadGameRound must
 * succeed first, because answerWord, requestHint and startTimer all return early while mGameRound
 * is null. Answers and hints go through use cases run on the shared executor. The clock lives only
 * in this object: mTick adds one second to the round's Info and reposts itself, and stopTimer is
 * the one place the accumulated time is saved. setView must come before loadGameRound, since
 * loading calls the view straight away.
 */
package com.garterel.engwordsearch.presentation.presenters;

import android.os.Handler;
import android.os.Looper;

import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.model.UsedWord;
import com.garterel.engwordsearch.domain.usecases.AnswerWordUseCase;
import com.garterel.engwordsearch.domain.usecases.GetGameRoundUseCase;
import com.garterel.engwordsearch.domain.usecases.SaveDurationUseCase;
import com.garterel.engwordsearch.domain.usecases.SaveHintCountUseCase;
import com.garterel.engwordsearch.domain.usecases.UseCase;
import com.garterel.engwordsearch.domain.usecases.UseCaseExecutor;
import com.garterel.engwordsearch.presentation.model.UsedWordViewModel;
import com.garterel.engwordsearch.presentation.viewsinterface.GamePlayView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Runs one round on the play screen: loads it, checks the player's lines, gives hints and keeps
 * its clock, which counts up once a second on the main looper while it runs.
 */
public class GamePlayPresenter {

    private static final long TICK_MILLIS = 1000;

    private UseCaseExecutor mUseCaseExecutor;
    private GetGameRoundUseCase mGetGameRoundUseCase;
    private AnswerWordUseCase mAnswerWordUseCase;
    private SaveDurationUseCase mSaveDurationUseCase;
    private SaveHintCountUseCase mSaveHintCountUseCase;
    private GamePlayView mView;
    private GameRound mGameRound;
    /**
     * Holds the ids of words already hinted by this presenter. Set.add returning false is what
     * stops the same word from being hinted twice.
     */
    private Set<Integer> mHintedWordIds = new HashSet<>();

    /**
     * Bound to the main looper, so every tick runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards against posting mTick twice, which would make the clock count two seconds per second.
     */
    private boolean mTimerRunning;
    private Runnable mTick = new Runnable() {
        @Override
        public void run() {
            GameRound.Info info = mGameRound.getInfo();
            info.setDuration(info.getDuration() + 1);
            mView.showDuration(info.getDuration());
            // Reposting itself keeps the loop going until removeCallbacks in stopTimer.
            mHandler.postDelayed(this, TICK_MILLIS);
        }
    };

    @Inject
    public GamePlayPresenter(UseCaseExecutor useCaseExecutor,
                             GetGameRoundUseCase getGameRoundUseCase,
                             AnswerWordUseCase answerWordUseCase,
                             SaveDurationUseCase saveDurationUseCase,
                             SaveHintCountUseCase saveHintCountUseCase) {
        mUseCaseExecutor = useCaseExecutor;
        mGetGameRoundUseCase = getGameRoundUseCase;
        mAnswerWordUseCase = answerWordUseCase;
        mSaveDurationUseCase = saveDurationUseCase;
        mSaveHintCountUseCase = saveHintCountUseCase;
    }

    public void setView(GamePlayView view) {
        mView = view;
    }

    public void loadGameRound(int gameRoundId) {
        mView.showLoading(true);
        mGetGameRoundUseCase.setParams(new GetGameRoundUseCase.Params(gameRoundId));
        mUseCaseExecutor.execute(mGetGameRoundUseCase, new UseCase.Callback<GetGameRoundUseCase.Result>() {
            @Override
            public void onSuccess(GetGameRoundUseCase.Result outputResponse) {
                // answerWord, requestHint and the timer all read this same object.
                mGameRound = outputResponse.gameRound;
                List<UsedWordViewModel> usedWords = new ArrayList<>();
                for (UsedWord usedWord : mGameRound.getUsedWords()) {
                    usedWords.add(new UsedWordViewModel(usedWord));
                }
                mView.showLetterGrid(mGameRound.getGrid());
                mView.showUsedWords(usedWords);
                mView.showWordsCount(usedWords.size());
                mView.showAnsweredWordsCount(mGameRound.getAnsweredWordsCount());
                mView.showDuration(mGameRound.getInfo().getDuration());
                mView.showLoading(false);
                // A round finished earlier gets its own view state, and this method never starts
                // the clock; startTimer also refuses a finished round.
                if (mGameRound.isFinished()) {
                    mView.setGameAsAlreadyFinished();
                } else {
                    mView.doneLoadingContent();
                }
            }

            @Override
            public void onFailed(String description) {
                mView.showLoading(false);
            }
        });
    }

    /**
     * Checks the line the player selected. The last word found stops the clock, saves the time
     * and finishes the round.
     */
    public void answerWord(int startRow, int startCol, int endRow, int endCol) {
        // Lines are ignored before the round loads and after it ends.
        if (mGameRound == null || mGameRound.isFinished()) return;

        // The round object itself goes into Params. The callback then reads the answered count and
        // finished state from that same object, so any change the use case makes to it is what the
        // view shows.
        mAnswerWordUseCase.setParams(new AnswerWordUseCase.Params(mGameRound, startRow, startCol, endRow, endCol));
        mUseCaseExecutor.execute(mAnswerWordUseCase, new UseCase.Callback<AnswerWordUseCase.Result>() {
            @Override
            public void onSuccess(AnswerWordUseCase.Result outputResponse) {
                mView.wordAnswered(outputResponse.correct, outputResponse.usedWordId);
                if (!outputResponse.correct) return;

                mView.showAnsweredWordsCount(mGameRound.getAnsweredWordsCount());
                if (mGameRound.isFinished()) {
                    // The final time is saved only if the clock was running; otherwise stopTimer
                    // returns without saving.
                    stopTimer();
                    mView.showFinishGame();
                }
            }

            @Override
            public void onFailed(String description) {
            }
        });
    }

    /**
     * Shows the first unanswered word not hinted yet and saves the round's hint count; does
     * nothing when there is no such word.
     */
    public void requestHint() {
        if (mGameRound == null) return;

        for (UsedWord usedWord : mGameRound.getUsedWords()) {
            // Words are walked in the round's order, so the earliest unanswered word not yet
            // hinted is picked. For example, with words 1 and 2 unanswered and word 1 already
            // hinted, add(1) fails and word 2 is chosen.
            if (!usedWord.isAnswered() && mHintedWordIds.add(usedWord.getId())) {
                // The count rises in memory before the save, so Params carry the new value.
                mGameRound.setHintCount(mGameRound.getHintCount() + 1);
                mSaveHintCountUseCase.setParams(new SaveHintCountUseCase.Params(
                        mGameRound.getInfo().getId(), mGameRound.getHintCount()));
                mUseCaseExecutor.execute(mSaveHintCountUseCase, new UseCase.Callback<SaveHintCountUseCase.Result>() {
                    @Override
                    public void onSuccess(SaveHintCountUseCase.Result outputResponse) {
                    }

                    @Override
                    public void onFailed(String description) {
                    }
                });
                // The hint is shown right after the save is handed to the executor, whatever its
                // outcome. The return then limits each call to one hint.
                mView.showHint(usedWord.getId());
                return;
            }
        }
    }

    /**
     * Starts the clock of a loaded, unfinished round; does nothing while it runs.
     */
    public void startTimer() {
        if (mGameRound == null || mGameRound.isFinished() || mTimerRunning) return;

        mTimerRunning = true;
        // The first tick comes one full second after starting, so stopping and restarting within a
        // second adds nothing for that part-second.
        mHandler.postDelayed(mTick, TICK_MILLIS);
    }

    /**
     * Stops the clock and saves the round's time; does nothing while it is stopped.
     */
    public void stopTimer() {
        // A running clock means startTimer passed its null check, so mGameRound is set for the
        // save below.
        if (!mTimerRunning) return;

        mTimerRunning = false;
        // The pending tick is removed before reading the duration, so the saved value is final.
        mHandler.removeCallbacks(mTick);
        mSaveDurationUseCase.setParams(new SaveDurationUseCase.Params(
                mGameRound.getInfo().getId(), mGameRound.getInfo().getDuration()));
        mUseCaseExecutor.execute(mSaveDurationUseCase, new UseCase.Callback<SaveDurationUseCase.Result>() {
            @Override
            public void onSuccess(SaveDurationUseCase.Result outputResponse) {
            }

            @Override
            public void onFailed(String description) {
            }
        });
    }
}
