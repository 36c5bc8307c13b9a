/*
 * Builds a multiple-choice geography quiz question in stages and exposes each stage through
 * LiveData. getQuestions caches the eligible question types in _questions, and getQuestion selects
 * one into _question, or for id 0 loads a fixed question into _fixedQuestion instead.
 * createStatement picks the entity the question is about from _question's id. createCorrectAnswer
 * then derives the right answer from the statement's id, and createIncorrectAnswers derives the
 * distractors from the statement and the correct answer. Each stage reads the previous stage's
 * LiveData value, and results arrive through postValue, so a caller must wait for each value to be
 * delivered before calling the next stage.
 */
package com.tormerex.geografiaespana.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerex.geografiaespana.data.entities.QuestionModel
import com.tormerex.geografiaespana.data.entities.QuestionTest
import com.tormerex.geografiaespana.data.entities.Stat
import com.tormerex.geografiaespana.data.repository.CommonQuestionRepository
import com.tormerex.geografiaespana.data.repository.FixedQuestionRepository
import com.tormerex.geografiaespana.data.repository.IslandRepository
import com.tormerex.geografiaespana.data.repository.MountainRepository
import com.tormerex.geografiaespana.data.repository.ProvinceRepository
import com.tormerex.geografiaespana.data.repository.QuestionRepository
import com.tormerex.geografiaespana.data.repository.RegionRepository
import com.tormerex.geografiaespana.data.repository.RiverRepository
import com.tormerex.geografiaespana.data.repository.StatRepository
import com.tormerex.geografiaespana.data.repository.TownRepository
import com.tormerex.geografiaespana.utils.Constants
import com.tormerex.geografiaespana.utils.Utilities
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt supplies every repository through the constructor. statRepository is internal rather than
 * private, so other code in the same module can reach it directly.
 */
@HiltViewModel
class ShowQuestionViewModel @Inject constructor(
    private val provinceRepository: ProvinceRepository,
    private val regionRepository: RegionRepository,
    private val townRepository: TownRepository,
    private val islandRepository: IslandRepository,
    private val mountainRepository: MountainRepository,
    private val questionRepository: QuestionRepository,
    private val riverRepository: RiverRepository,
    private val commonQuestionRepository: CommonQuestionRepository,
    private val fixedQuestionRepository: FixedQuestionRepository,
    internal val statRepository: StatRepository
) : ViewModel() {

    // The internal MutableLiveData that stores the essential data
    private val _statement = MutableLiveData<QuestionModel>()
    /**
     * Each of these is written only from coroutines running on Dispatchers.IO, through postValue.
     * The public getters below expose them read-only.
     */
    private val _correctAnswer = MutableLiveData<QuestionModel>()
    private val _incorrectAnswers = MutableLiveData<List<QuestionModel>>()
    private val _fixedQuestion = MutableLiveData<QuestionTest>()
    /**
     * The selected question type. Its id chooses the branch in createStatement,
     * createCorrectAnswer, createIncorrectAnswers and hasHint.
     */
    private val _question = MutableLiveData<QuestionModel>()
    /**
     * Cache of question types filled by getQuestions. getQuestion searches it in memory and does
     * not query the repository again.
     */
    private val _questions = MutableLiveData<List<QuestionModel>>()
    /**
     * Result of hasHint: whether the current question type offers a hint.
     */
    private val _hint = MutableLiveData<Boolean>()

    // The external immutable LiveData for the data
    val statement: LiveData<QuestionModel>
        get() = _statement
    val correctAnswer: LiveData<QuestionModel>
        get() = _correctAnswer
    val incorrectAnswers: LiveData<List<QuestionModel>>
        get() = _incorrectAnswers
    val fixedQuestion: LiveData<QuestionTest>
        get() = _fixedQuestion
    val question: LiveData<QuestionModel>
        get() = _question
    val questions: LiveData<List<QuestionModel>>
        get() = _questions
    val hint: LiveData<Boolean>
        get() = _hint

    // Function to launch the getQuestionsLevel operation in the Dispatchers.IO
    fun getQuestions(userLevel: Int, categories: List<Int>) {
        // postValue is used because the block runs on a background thread, where setValue is not
        // allowed.
        executeAction {
            _questions.postValue(questionRepository.getQuestionsLevel(userLevel, categories))
        }
    }

    /**
     * Id 0 is reserved for the fixed-question path. Any other id is looked up in the cached list,
     * and nothing is posted if the list has not arrived yet or holds no matching id.
     */
    fun getQuestion(id: Int, userLevel: Int) {
        if (id == 0) {
            getFixedQuestion(userLevel)
        } else {
            // Reads the cached value synchronously, so getQuestions' post must already have been
            // delivered. Otherwise value is null and the safe call skips the search.
            _questions.value?.forEach {
                if (it.id == id) {
                    _question.postValue(it)
                    // forEach is inline, so this return leaves getQuestion itself and stops at the
                    // first question with a matching id.
                    return
                }
            }
        }
    }

    /**
     * Posts only to _fixedQuestion and leaves _question unchanged.
     */
    private fun getFixedQuestion(userLevel: Int) {
        executeAction {
            _fixedQuestion.postValue(fixedQuestionRepository.getFixedQuestion(userLevel))
        }
    }

    // Function to launch the createStatement in the question in the Dispatchers.IO
    fun createStatement(userLevel: Int) {
        // Logs the currently selected question, which may still be null at this point.
        Timber.d("Create statement: ${_question.value}")

        // A level strictly below MIN_USER_LEVEL_HARD counts as easy. A level equal to the constant
        // is already hard.
        val easyMode = userLevel < Constants.MIN_USER_LEVEL_HARD

        // _question.value!! is read inside the coroutine. If no question is selected, the
        // exception is caught and logged by executeAction and no statement is posted.
        executeAction {
            _statement.postValue(
                when (_question.value!!.id) {
                    // Ids 1, 2 and 8 share this query and differ only in the count argument passed
                    // to it.
                    1 -> regionRepository.getRegionWithNProvinces(3)
                    2 -> regionRepository.getRegionWithNProvinces(2)
                    3 -> provinceRepository.getProvinceFromNotUnique()
                    4 -> regionRepository.getRegionWithCapital()
                    5 -> provinceRepository.getProvinceFlag()
                    6 -> regionRepository.getRegionFlag()
                    7 -> provinceRepository.getProvince()
                    8 -> regionRepository.getRegionWithNProvinces(1)
                    // Ids 9–12 pair a region or province border query with argument 1 or 3,
                    // depending on the id.
                    9 -> regionRepository.getRegionWithBorders(1)
                    10 -> regionRepository.getRegionWithBorders(3)
                    11 -> provinceRepository.getProvinceWithBorders(1)
                    12 -> provinceRepository.getProvinceWithBorders(3)
                    // Both lists are fetched before executeGetAnswers runs, because arguments are
                    // evaluated eagerly. Easy mode keeps the first list. Hard mode prefers the
                    // peninsula list and tops it up from the first.
                    13 -> executeGetAnswers(
                        1,
                        easyMode,
                        regionRepository.getRegionsWithCoast(true, 1),
                        regionRepository.getRegionsWithCoastPeninsula(
                            true,
                            1
                        )
                    )[0]
                    // Ids 14 and 16 pass false to the coast query where ids 13 and 15 pass true.
                    // Their correct and incorrect answers are mirrored in the later stages.
                    14 -> regionRepository.getRegionsWithCoast(false, 1)[0]
                    15 -> executeGetAnswers(
                        1,
                        easyMode,
                        provinceRepository.getProvincesWithCoast(true, 1),
                        provinceRepository.getProvincesWithCoastPeninsula(
                            true,
                            1
                        )
                    )[0]
                    16 -> provinceRepository.getProvincesWithCoast(false, 1)[0]
                    // Ids 17 and 18 differ only in the numeric pair passed to getTownByRank.
                    17 -> townRepository.getTownByRank(2, 5)
                    18 -> townRepository.getTownByRank(6, 10)
                    // Ids 19 and 20 share the same statement; they differ only in how the answers
                    // are built later.
                    19, 20 ->
                        provinceRepository.getProvinceWithTowns()
                    21 -> regionRepository.getRegionByAreaDesc()
                    22 -> regionRepository.getRegionByAreaAsc()
                    23 -> regionRepository.getRegionByPopulationDesc()
                    24 -> regionRepository.getRegionByPopulationAsc()
                    25 -> provinceRepository.getProvinceByAreaDesc()
                    26 -> provinceRepository.getProvinceByAreaAsc()
                    27 -> provinceRepository.getProvinceByPopulationDesc()
                    28 -> provinceRepository.getProvinceByPopulationAsc()
                    // Island, mountain and river queries often receive the user level directly
                    // instead of the derived easyMode.
                    29 -> islandRepository.getIsland(userLevel)
                    30 -> islandRepository.getIslandByAreaDesc()
                    31 -> islandRepository.getIslandByAreaAsc()
                    32 -> islandRepository.getIslandPopulated()
                    33 -> mountainRepository.getMountainByHeightDesc()
                    34, 36 -> mountainRepository.getMountain(userLevel)
                    35 -> mountainRepository.getMountainRange(userLevel)
                    37 -> mountainRepository.getMountainSystem()
                    38 -> riverRepository.getRiver(userLevel)
                    39 -> riverRepository.getRiverWithMouth(userLevel)
                    40 -> riverRepository.getRiverPhoto(userLevel)
                    41 -> riverRepository.getRiverLength()
                    42 -> provinceRepository.getProvinceWithRiver()
                    43 -> riverRepository.getRiverWithProvinces(userLevel, 3)
                    44 -> riverRepository.getRiverWithProvinces(userLevel, 1)
                    45 -> riverRepository.getRandomTributary()
                    46 -> riverRepository.getRiverWithTributary(userLevel, 1)
                    47 -> riverRepository.getRiverWithTributary(userLevel, 3)
                    // Ids 48–65 come in pairs that share one numeric parameter. The even id
                    // queries provinceRepository and the odd id queries commonQuestionRepository,
                    // for example 48/49 use 2 and 64/65 use 1.
                    48 -> provinceRepository.getProvinceWithCommonData(2)
                    49 -> commonQuestionRepository.getCommonData(2)
                    50 -> provinceRepository.getProvinceWithCommonData(3)
                    51 -> commonQuestionRepository.getCommonData(3)
                    52 -> provinceRepository.getProvinceWithCommonData(4)
                    53 -> commonQuestionRepository.getCommonData(4)
                    54 -> provinceRepository.getProvinceWithCommonData(5)
                    55 -> commonQuestionRepository.getCommonData(5)
                    56 -> provinceRepository.getProvinceWithCommonData(6)
                    57 -> commonQuestionRepository.getCommonData(6)
                    58 -> provinceRepository.getProvinceWithCommonData(7)
                    59 -> commonQuestionRepository.getCommonData(7)
                    60 -> provinceRepository.getProvinceWithCommonData(8)
                    61 -> commonQuestionRepository.getCommonData(8)
                    62 -> provinceRepository.getProvinceWithCommonData(9)
                    63 -> commonQuestionRepository.getCommonData(9)
                    64 -> provinceRepository.getProvinceWithCommonData(1)
                    65 -> commonQuestionRepository.getCommonData(1)
                    else -> QuestionModel(
                        -1,
                        "",
                        ""
                    )
                }
            )
        }
    }

    // Function to launch the createCorrectAnswer in the question in the Dispatchers.IO
    fun createCorrectAnswer(userLevel: Int) {
        // This guard only checks the statement at call time. The coroutine below reads the
        // statement and the question again with !!.
        if (_statement.value != null) {
            executeAction {
                // Most branches below use this id to look up the entity that relates to the
                // statement.
                val statementId = _statement.value!!.id
                // Same threshold rule as in createStatement. It is recomputed here because each
                // stage receives userLevel separately.
                val easyMode = userLevel < Constants.MIN_USER_LEVEL_HARD
                _correctAnswer.postValue(
                        when (_question.value!!.id) {
                        // Limit 1, with [0] taking the single answer. In hard mode the list from
                        // getProvinceNotRegionHard comes first, and the easy list only fills the
                        // gap if the hard list does not hold exactly one item.
                        1 -> executeGetAnswers(
                            1,
                            easyMode,
                            provinceRepository.getProvinceNotRegionEasy(statementId, 1),
                            provinceRepository.getProvinceNotRegionHard(statementId, 1)
                        )[0]
                        2 -> provinceRepository.getProvincesFromRegion(statementId, 1)[0]
                        3 -> provinceRepository.getRegionFromProvince(statementId)
                        4 -> townRepository.getCapital(statementId)
                        // For these ids the statement entity itself is the correct answer, so no
                        // further query is made.
                        5, 6, 7, 8, 13, 14, 15, 16, 21, 22, 23, 24, 25, 26, 27, 28, 30, 31, 32, 33, 40, 41 ->
                            _statement.value!!
                        9 -> regionRepository.getRegionsBorder(statementId, 1)[0]
                        10 -> executeGetAnswers(
                            1,
                            easyMode,
                            regionRepository.getRegionsNotBorder(statementId, 1),
                            regionRepository.getRegionsNotBorderPeninsula(
                                statementId,
                                1
                            )
                        )[0]
                        11 -> provinceRepository.getProvincesBorder(statementId, 1)[0]
                        12 -> executeGetAnswers(
                            1,
                            easyMode,
                            provinceRepository.getProvincesNotBorder(statementId, 3),
                            provinceRepository.getProvincesNotBorderPeninsula(
                                statementId,
                                3
                            )
                        )[0]
                        // Ids 17 and 18 have a town as their statement, so the correct answer is
                        // that town's province.
                        17, 18 -> provinceRepository.getProvinceOfTown(statementId)
                        // Hard mode passes the pair (5, 10) and easy mode passes (2, 5). For
                        // example, a level below MIN_USER_LEVEL_HARD gives
                        // getTownsFromProvince(statementId, 2, 5, 1), and [0] takes the single
                        // town returned.
                        19 -> townRepository.getTownsFromProvince(
                            statementId,
                            if (!easyMode) 5 else 2,
                            if (!easyMode) 10 else 5,
                            1
                        )[0]
                        // Mirror of id 19: the correct town comes from the query for towns not in
                        // the statement's province.
                        20 -> townRepository.getTownsNotProvince(
                            statementId,
                            if (!easyMode) 5 else 2,
                            if (!easyMode) 10 else 5,
                            1
                        )[0]
                        29 -> provinceRepository.getProvinceFromIsland(statementId)
                        34 -> mountainRepository.getMountainRangeFromMountain(statementId)
                        // Id 35 is the only branch in this stage that also passes userLevel to the
                        // repository.
                        35 -> mountainRepository.getMountainFromMountainRange(statementId, userLevel)
                        36 -> mountainRepository.getMountainWithProvince(statementId)
                        37 -> mountainRepository.getMountainRangeFromMountainSystem(statementId)
                        38 -> riverRepository.getSource(statementId)
                        39 -> riverRepository.getMouth(statementId)
                        42 -> riverRepository.getRiverFromProvince(statementId)
                        43 -> provinceRepository.getProvinceNotRiver(statementId)
                        // The answer here is a count held in a QuestionModel.
                        // createIncorrectAnswers later parses its name as an Int.
                        44 -> riverRepository.getNumberProvinces(statementId)
                        45 -> riverRepository.getRiverFromTributary(statementId)
                        46 -> riverRepository.getTributaryFromRiver(statementId, 1)[0]
                        47 -> riverRepository.getTributaryNotRiver(statementId, 1, userLevel)[0]
                        48 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 2)
                        // All odd ids from 49 to 65 resolve the correct answer with the same
                        // reverse lookup from common data back to a province.
                        49, 51, 53, 55, 57, 59, 61, 63, 65 ->
                            provinceRepository.getProvinceFromCommonData(statementId)
                        50 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 3)
                        52 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 4)
                        54 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 5)
                        56 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 6)
                        58 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 7)
                        60 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 8)
                        62 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 9)
                        64 -> commonQuestionRepository.getCommonDataFromProvince(statementId, 1)
                        else -> throw NotImplementedError()
                    }
                )
            }
        }
    }

    // Function to launch the createIncorrectAnswers in the question in the Dispatchers.IO
    fun createIncorrectAnswers(userLevel: Int) {
        // Needs the question, the statement and the correct answer all delivered first, with no
        // guard. Any null value throws inside the block, the exception is logged, and nothing is
        // posted.
        executeAction {
            val statementId = _statement.value!!.id
            val correctAnswerId = _correctAnswer.value!!.id
            // Same threshold as the other stages. Level values below MIN_USER_LEVEL_HARD select
            // the easy block.
            val easyMode = userLevel < Constants.MIN_USER_LEVEL_HARD
            // Each branch produces the list of distractors. Most branches request 3, matching the
            // limit given to executeGetAnswers.
            _incorrectAnswers.postValue(
                when (_question.value!!.id) {
                    // Id 1's correct answer came from the not-in-region queries, so its
                    // distractors are the provinces of the statement region. Id 2 below swaps the
                    // two sources.
                    1 -> provinceRepository.getProvincesFromRegion(statementId, 3)
                    2 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvinceNotRegionEasy(statementId, 3),
                        provinceRepository.getProvinceNotRegionHard(statementId, 3)
                    )
                    3 -> executeGetAnswers(
                        3,
                        easyMode,
                        regionRepository.getRegionNotProvinceEasy(statementId),
                        regionRepository.getRegionNotProvinceHard(statementId)
                    )
                    // The first query is used alone if it returns exactly three towns. Otherwise
                    // the second query fills the gap, asking for 4 items in hard mode and 8 in
                    // easy mode.
                    4 -> executeGetAnswersTwoPhases(
                        townRepository.getTownNotCapital(statementId, correctAnswerId),
                        townRepository.getTownNotCapitalOthers(
                            correctAnswerId,
                            if (!easyMode) 4 else 8
                        )
                    )
                    // In hard mode the distractors come from provinces bordering the statement,
                    // and the easy list is only a top-up.
                    5, 7 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvinceNotProvince(statementId, 3),
                        provinceRepository.getProvincesBorder(statementId, 3)
                    )
                    // Region counterpart of the branch above, with bordering regions as the hard
                    // source.
                    6, 8 -> executeGetAnswers(
                        3,
                        easyMode,
                        regionRepository.getRegionNotRegion(statementId),
                        regionRepository.getRegionsBorder(statementId, 3)
                    )
                    9 -> executeGetAnswers(
                        3,
                        easyMode,
                        regionRepository.getRegionsNotBorder(statementId, 3),
                        regionRepository.getRegionsNotBorderPeninsula(statementId, 3)
                    )
                    // Ids 10 and 12 ask for entities that do not border the statement, so entities
                    // that do border it are the distractors.
                    10 -> regionRepository.getRegionsBorder(statementId, 3)
                    11 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvincesNotBorder(statementId, 3),
                        provinceRepository.getProvincesNotBorderPeninsula(
                            statementId,
                            3
                        )
                    )
                    12 -> provinceRepository.getProvincesBorder(statementId, 3)
                    // Distractors for coast questions use the opposite coast flag from the one
                    // used to pick the correct answer.
                    13 -> regionRepository.getRegionsWithCoast(false, 3)
                    14 -> executeGetAnswers(
                        3,
                        easyMode,
                        regionRepository.getRegionsWithCoast(true, 3),
                        regionRepository.getRegionsWithCoastPeninsula(
                            true,
                            3
                        )
                    )
                    15 -> provinceRepository.getProvincesWithCoast(false, 3)
                    16 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvincesWithCoast(true, 3),
                        provinceRepository.getProvincesWithCoastPeninsula(
                            true,
                            3
                        )
                    )
                    // The statement here is a town, so distractors are built around
                    // correctAnswerId, which is the town's province, and not around statementId.
                    17, 18 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvinceNotProvince(correctAnswerId, 3),
                        provinceRepository.getProvincesBorder(correctAnswerId, 3)
                    )
                    // Hard mode takes the pair (6, 10) and easy mode the pair (2, 5), both from
                    // towns outside the statement's province.
                    19 -> executeGetAnswers(
                        3,
                        easyMode,
                        townRepository.getTownsNotProvince(statementId, 2, 5, 3),
                        townRepository.getTownsNotProvince(statementId, 6, 10, 3)
                    )
                    // Mirror of id 19: distractors come from towns inside the province, because id
                    // 20's correct answer is a town outside it.
                    20 -> executeGetAnswers(
                        3,
                        easyMode,
                        townRepository.getTownsFromProvince(statementId, 2, 5, 3),
                        townRepository.getTownsFromProvince(statementId, 6, 10, 3)
                    )
                    // Ids 21–28 pair Less/More area or population queries. Which query is used
                    // follows the Desc/Asc query that chose the statement in createStatement.
                    21 -> executeGetAnswers(
                        3,
                        easyMode,
                        regionRepository.getRegionsLessAreaEasy(statementId),
                        regionRepository.getRegionsLessAreaHard(statementId)
                    )
                    22 -> executeGetAnswers(
                        3,
                        easyMode,
                        regionRepository.getRegionsMoreAreaEasy(statementId),
                        regionRepository.getRegionsMoreAreaHard(statementId)
                    )
                    23 -> executeGetAnswers(
                        3,
                        easyMode,
                        regionRepository.getRegionsLessPopulationEasy(statementId),
                        regionRepository.getRegionsLessPopulationHard(statementId)
                    )
                    24 -> executeGetAnswers(
                        3,
                        easyMode,
                        regionRepository.getRegionsMorePopulationEasy(statementId),
                        regionRepository.getRegionsMorePopulationHard(statementId)
                    )
                    25 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvincesLessAreaEasy(statementId),
                        provinceRepository.getProvincesLessAreaHard(statementId)
                    )
                    26 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvincesMoreAreaEasy(statementId),
                        provinceRepository.getProvincesMoreAreaHard(statementId)
                    )
                    27 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvincesLessPopulationEasy(statementId),
                        provinceRepository.getProvincesLessPopulationHard(statementId)
                    )
                    28 -> executeGetAnswers(
                        3,
                        easyMode,
                        provinceRepository.getProvincesMorePopulationEasy(statementId),
                        provinceRepository.getProvincesMorePopulationHard(
                            statementId
                        )
                    )
                    // Id 29 uses the correct province's id, not the island's id, to pick the other
                    // provinces.
                    29 -> provinceRepository.getProvincesCoastNotProvince(correctAnswerId)
                    30 -> executeGetAnswers(
                        3,
                        easyMode,
                        islandRepository.getIslandsLessAreaEasy(statementId),
                        islandRepository.getIslandsLessAreaHard(statementId)
                    )
                    31 -> executeGetAnswers(
                        3,
                        easyMode,
                        islandRepository.getIslandsMoreAreaEasy(statementId),
                        islandRepository.getIslandsMoreAreaHard(statementId)
                    )
                    // Takes no id; the statement for id 32 was fetched with getIslandPopulated.
                    32 -> islandRepository.getIslandNoPopulated()
                    33 -> executeGetAnswers(
                        3,
                        easyMode,
                        mountainRepository.getMountainsLessHeightEasy(statementId),
                        mountainRepository.getMountainsLessHeightHard(statementId)
                    )
                    34 -> mountainRepository.getMountainRangeNotMountainRange(correctAnswerId)
                    35 -> mountainRepository.getMountainNotMountainRange(statementId, userLevel)
                    // Passes the correct answer's name rather than an id.
                    36 -> mountainRepository.getProvinceMountains(_correctAnswer.value!!.name)
                    37 -> mountainRepository.getMountainRangeNotMountainSystem(statementId)
                    38 -> riverRepository.getSourceNotSource(statementId)
                    39 -> riverRepository.getMouthNotMouth(statementId)
                    40 -> riverRepository.getRiverPhotoNotRiver(statementId)
                    41 -> riverRepository.getRiverLengthOthers(statementId)
                    42 -> riverRepository.getRiverNotProvince(statementId)
                    43 -> provinceRepository.getProvincesFromRiver(statementId)
                    // toInt throws NumberFormatException if the name is not numeric. That
                    // exception is caught and logged by executeAction, and no distractors are
                    // posted.
                    44 -> Utilities.getThreeNumbers(_correctAnswer.value!!.name.toInt())
                    45 -> riverRepository.getOtherRivers(correctAnswerId)
                    46 -> riverRepository.getTributaryNotRiver(statementId, 3, userLevel)
                    47 -> riverRepository.getTributaryFromRiver(statementId, 3)
                    // Ids 48–65 alternate as in the other stages. Even ids fetch common data from
                    // other provinces using statementId, and odd ids fetch provinces sharing the
                    // data using correctAnswerId.
                    48 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        2,
                        statementId
                    )
                    49 -> provinceRepository.getProvinceWithSameCommonData(
                        2,
                        correctAnswerId
                    )
                    50 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        3,
                        statementId
                    )
                    51 -> provinceRepository.getProvinceWithSameCommonData(
                        3,
                        correctAnswerId
                    )
                    52 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        4,
                        statementId
                    )
                    53 -> provinceRepository.getProvinceWithSameCommonData(
                        4,
                        correctAnswerId
                    )
                    54 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        5,
                        statementId
                    )
                    55 -> provinceRepository.getProvinceWithSameCommonData(
                        5,
                        correctAnswerId
                    )
                    56 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        6,
                        statementId
                    )
                    57 -> provinceRepository.getProvinceWithSameCommonData(6, correctAnswerId)
                    58 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        7,
                        statementId
                    )
                    59 -> provinceRepository.getProvinceWithSameCommonData(7, correctAnswerId)
                    60 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        8,
                        statementId
                    )
                    61 -> provinceRepository.getProvinceWithSameCommonData(8, correctAnswerId)
                    62 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        9,
                        statementId
                    )
                    63 -> provinceRepository.getProvinceWithSameCommonData(9, correctAnswerId)
                    64 -> commonQuestionRepository.getCommonDataFromAnotherProvince(
                        1,
                        statementId
                    )
                    65 -> provinceRepository.getProvinceWithSameCommonData(1, correctAnswerId)
                    else -> throw NotImplementedError()
                }
            )
        }
    }

    /**
     * Runs synchronously on the caller's thread and outside executeAction. If called before the
     * correct answer is delivered, the !! throws to the caller.
     */
    fun setupHint(): String? {
        return _correctAnswer.value!!.photo
    }

    /**
     * Posts whether the current question type has a hint. The question must already be selected,
     * or the exception is only logged.
     */
    fun hasHint() {
        executeAction {
            _hint.postValue(questionRepository.getHint(_question.value!!.id))
        }
    }

    /**
     * Launches directly rather than through executeAction, so it has no try/catch and a failure in
     * insertStat is not logged here.
     */
    fun saveStats(stat: Stat) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                statRepository.insertStat(stat)
            }
        }
    }

    /**
     * A fire-and-forget update; nothing is posted back to the UI.
     */
    fun incrementFixedQuestion(id: Int) {
        executeAction {
            fixedQuestionRepository.incrementUse(id)
        }
    }

    /**
     * If the first list has exactly three items it is returned as is. Otherwise the second list is
     * appended, duplicates are removed by QuestionModel equality, and the first three items are
     * kept. For example, with 2 items in the first list and 4 in the second, the result is those 2
     * plus the first new item from the second. Fewer than three distinct items make subList throw.
     */
    private fun executeGetAnswersTwoPhases(
        easyBlock: List<QuestionModel>,
        hardBlock: List<QuestionModel>
    ): List<QuestionModel> {
        val list: MutableList<QuestionModel> = easyBlock.toMutableList()

        return if (list.size == 3) {
            list
        } else {
            list.addAll(hardBlock)
            list.distinct().subList(0, 3)
        }
    }

    /**
     * Easy mode returns the easy block untouched, without trimming or checking its size. Hard mode
     * uses the hard block when it has exactly `limit` items.
     */
    private fun executeGetAnswers(
        limit: Int,
        easyMode: Boolean,
        easyBlock: List<QuestionModel>,
        hardBlock: List<QuestionModel>
    ): List<QuestionModel> {
        return if (easyMode) {
            easyBlock
        } else {
            // A copy is made because the repository list is not modified in place.
            val list: MutableList<QuestionModel> = hardBlock.toMutableList()

            // Runs both when the hard block is too short and when it is too long. For example,
            // with limit 3, a hard block of 1 item and an easy block of 3, the result is the hard
            // item followed by the first two new easy items.
            if (list.size != limit) {
                list.addAll(easyBlock)
                // Hard items stay ahead of easy items because distinct keeps the first occurrence.
                // Fewer than `limit` distinct items throws IndexOutOfBoundsException.
                list.distinct().subList(0, limit)
            } else {
                list
            }
        }
    }

    /**
     * Shared launcher for every background stage. It runs in viewModelScope, so the work is
     * cancelled when the ViewModel is cleared. Callers ignore the returned Job.
     */
    private fun executeAction(block: suspend () -> Unit): Job =
        viewModelScope.launch {
            // Moves the repository work off the main thread.
            withContext(Dispatchers.IO) {
                try {
                    block()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

}
