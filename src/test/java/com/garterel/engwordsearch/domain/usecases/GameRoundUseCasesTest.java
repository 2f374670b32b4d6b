/*
 * Runs the game-round use cases against a real SQLite data source and real word assets under
 * Robolectric, and checks both the results and the stored state after each step. The execute
 * helper drives a use case through UseCaseExecutorImpl as the presenters do, then reads the
 * callback outcome right after execute returns, so the tests rely on the executor calling back
 * before it returns. run adds the requirement that no failure was reported. Rounds are always
 * built with square grids.
 */
package com.garterel.engwordsearch.domain.usecases;

import com.garterel.engwordsearch.database.assets.WordAssetsDataSource;
import com.garterel.engwordsearch.database.sqlitedatabase.DbHelper;
import com.garterel.engwordsearch.database.sqlitedatabase.GameRoundSQLiteDataSource;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.domain.model.GameRoundStat;
import com.garterel.engwordsearch.domain.model.UsedWord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameRoundUseCasesTest {

    private GameRoundSQLiteDataSource mDataSource;

    @Before
    public void setUp() {
        // A new data source is made for each test on the Robolectric application. The empty-list
        // checks show that the tests expect no rounds left over from earlier tests.
        mDataSource = new GameRoundSQLiteDataSource(new DbHelper(RuntimeEnvironment.getApplication()));
    }

    /** Runs the use case as the presenters do; returns {result, failure description}. */
    private static <P extends UseCase.Params, O extends UseCase.Result> Object[] execute(UseCase<P, O> useCase, P params) {
        // Slot 0 receives the result and slot 1 the failure description; the slot that is not
        // reported stays null.
        final Object[] outcome = new Object[2];
        useCase.setParams(params);
        new UseCaseExecutorImpl().execute(useCase, new UseCase.Callback<O>() {
            @Override public void onSuccess(O outputResponse) { outcome[0] = outputResponse; }
            @Override public void onFailed(String description) { outcome[1] = description; }
        });
        return outcome;
    }

    @SuppressWarnings("unchecked")
    private static <P extends UseCase.Params, O extends UseCase.Result> O run(UseCase<P, O> useCase, P params) {
        Object[] outcome = execute(useCase, params);
        // Any failure description fails the test here, so callers of run can treat what comes back
        // as the success value.
        assertNull(outcome[1]);
        return (O) outcome[0];
    }

    private GameRound build(String category, int size) {
        BuildGameRoundUseCase build = new BuildGameRoundUseCase(mDataSource, new WordAssetsDataSource(RuntimeEnvironment.getApplication()));
        return run(build, new BuildGameRoundUseCase.Params(category, size, size)).gameRound;
    }

    @Test
    public void builtRoundIsSavedWithEachWordAlongItsPlacementAndNoWordLongerThanTheGrid() {
        GameRound built = build("Animals", 5);
        GameRound saved = run(new GetGameRoundUseCase(mDataSource), new GetGameRoundUseCase.Params(built.getInfo().getId())).gameRound;

        assertEquals("Animals", saved.getInfo().getName());
        assertArrayEquals(built.getGrid(), saved.getGrid());
        List<UsedWord> words = saved.getUsedWords();
        assertEquals(built.getUsedWords().size(), words.size());
        // A 5 x 5 grid holds between one and five words.
        assertTrue(words.size() >= 1 && words.size() <= 5);
        for (int i = 0; i < words.size(); i++) {
            UsedWord word = words.get(i);
            assertTrue(word.isPlacedAt(built.getUsedWords().get(i).getStartRow(), built.getUsedWords().get(i).getStartCol(),
                    built.getUsedWords().get(i).getEndRow(), built.getUsedWords().get(i).getEndCol()));
            // Row and column spans of the word's line. For example, a word from (0,0) to (2,2)
            // gives rows 2 and cols 2, a diagonal.
            int rows = word.getEndRow() - word.getStartRow(), cols = word.getEndCol() - word.getStartCol();
            // The line must be horizontal, vertical, or a 45-degree diagonal.
            assertTrue(rows == 0 || cols == 0 || Math.abs(rows) == Math.abs(cols));
            int last = word.getString().length() - 1;
            // The length must match the span: a three-letter word ends two cells away, so last is
            // 2 and the larger span is 2.
            assertEquals(last, Math.max(Math.abs(rows), Math.abs(cols)));
            for (int k = 0; k <= last; k++) {
                // Walks the line one signum step per letter. In the example above, the letters sit
                // at (0,0), (1,1) and (2,2); a reversed placement has negative signs and walks
                // backwards.
                assertEquals(word.getString().charAt(k), saved.getGrid()[word.getStartRow() + k * Integer.signum(rows)][word.getStartCol() + k * Integer.signum(cols)]);
            }
        }
        for (char[] row : saved.getGrid()) {
            // Every cell, whether part of a word or filler, holds an uppercase letter, five per
            // row.
            assertTrue(new String(row).matches("[A-Z]{5}"));
        }
    }

    @Test
    public void answerAcceptsAWordsLineFromEitherEndOnceAndRefusesOtherLines() {
        GameRound round = build("Body", 8);
        UsedWord first = round.getUsedWords().get(0), second = round.getUsedWords().get(1);
        AnswerWordUseCase answer = new AnswerWordUseCase(mDataSource);

        // A single-cell selection is refused even though it starts on the word's first letter.
        assertFalse(run(answer, new AnswerWordUseCase.Params(round, first.getStartRow(), first.getStartCol(), first.getStartRow(), first.getStartCol())).correct);
        AnswerWordUseCase.Result result = run(answer, new AnswerWordUseCase.Params(round, first.getStartRow(), first.getStartCol(), first.getEndRow(), first.getEndCol()));
        assertTrue(result.correct);
        assertEquals(first.getId(), result.usedWordId);
        // Selecting a word from its end back to its start also counts.
        assertTrue(run(answer, new AnswerWordUseCase.Params(round, second.getEndRow(), second.getEndCol(), second.getStartRow(), second.getStartCol())).correct);
        // A word already answered is refused the second time.
        assertFalse(run(answer, new AnswerWordUseCase.Params(round, first.getStartRow(), first.getStartCol(), first.getEndRow(), first.getEndCol())).correct);

        // Answers are read back from storage: the first two words are marked and the third is
        // untouched. This needs the Body category to give at least three words on an 8 x 8 grid.
        List<UsedWord> saved = mDataSource.getGameRound(round.getInfo().getId()).getUsedWords();
        assertTrue(saved.get(0).isAnswered() && saved.get(1).isAnswered());
        assertFalse(saved.get(2).isAnswered());
    }

    @Test
    public void durationAndHintCountAreSavedAndReadBack() {
        int id = build("Fruits", 5).getInfo().getId();
        // Saves 75 seconds of play and 2 hints for the round just built.
        run(new SaveDurationUseCase(mDataSource), new SaveDurationUseCase.Params(id, 75));
        run(new SaveHintCountUseCase(mDataSource), new SaveHintCountUseCase.Params(id, 2));

        assertEquals(2, mDataSource.getGameRound(id).getHintCount());
        GameRoundStat stat = run(new GetGameRoundStatUseCase(mDataSource), new GetGameRoundStatUseCase.Params(id)).gameRoundStat;
        assertEquals(75, stat.getDuration());
        // The stat carries the grid size the round was built with.
        assertEquals(5, stat.getGridRowCount());
        assertEquals(5, stat.getGridColCount());
    }

    @Test
    public void deleteRemovesOneRoundAndClearRemovesAll() {
        int deleted = build("Colors", 5).getInfo().getId();
        int kept = build("Sports", 8).getInfo().getId();

        run(new DeleteGameRoundUseCase(mDataSource), new DeleteGameRoundUseCase.Params(deleted));
        // GetGameRoundInfosUseCase takes no params, so null is passed.
        List<GameRound.Info> infos = run(new GetGameRoundInfosUseCase(mDataSource), null).infoList;
        assertEquals(1, infos.size());
        assertEquals(kept, infos.get(0).getId());
        // Reading a deleted round fails with this description instead of returning a result.
        assertEquals("Game round not found", execute(new GetGameRoundUseCase(mDataSource), new GetGameRoundUseCase.Params(deleted))[1]);

        run(new ClearGameRoundsUseCase(mDataSource), null);
        assertTrue(run(new GetGameRoundInfosUseCase(mDataSource), null).infoList.isEmpty());
    }

    @Test
    public void categoryWithoutFittingWordsFailsAndSavesNothing() {
        BuildGameRoundUseCase build = new BuildGameRoundUseCase(mDataSource, new WordAssetsDataSource(RuntimeEnvironment.getApplication()));

        // No Animals word fits a 2 x 2 grid, so the build fails with this description, and the
        // empty info list shows that nothing was saved.
        assertEquals("No word of Animals fits a 2 x 2 grid", execute(build, new BuildGameRoundUseCase.Params("Animals", 2, 2))[1]);
        assertTrue(mDataSource.getGameRoundInfos().isEmpty());
    }
}
