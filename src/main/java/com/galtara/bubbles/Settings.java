/*
 * Holds the game's tuning values as public static, non-final fields that other classes read and
 * may overwrite. These include keys used elsewhere, such as wadUrlKey in LevelUpdater, and
 * crosshairDefault, which Prefs reads. Derived fields are computed once during class
 * initialization, in textual order. Each one reads only fields declared above it, so it copies
 * their initial values rather than a default zero. Because they are copies, derived fields do not
 * follow later writes to their sources. Only changing a source's initializer moves them.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.graphics.Color;

/**
 * Static tuning values and preference keys shared by the game.
 */
public final class Settings {

    /**
     * newPrefix and newClassicPrefix hold the same text but are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    public static String classicPuzzlePrefix = "Classic_puzzle_";
    public static String puzzlePrefix = "";
    public static String newPrefix = "new_";
    public static String newClassicPrefix = "new_";
    public static boolean debugMode = false;
    /**
     * The scene positions further down are computed from screenWidth at initialization. Writing
     * screenWidth at runtime leaves them where they are.
     */
    public static float screenWidth = 480;
    public static float screenHeight = 800;
    public static float shotSpeed = 300;
    public static float shotDelay = 0.5f;
    public static float shotMaxSpeed = 1000;
    public static float buttonSize = 85;
    public static float margin = 20;
    public static int minColors = 2;
    public static int matchCount = 3;
    public static float volume = 1;
    public static int analyticsTimeout = 15;
    // Base URL of the analytics server.
    public static String analyticsUrl = "http://stats.example";
    /**
     * One shared array: writing an element changes it for every reader, since nothing here hands
     * out a copy.
     */
    public static String[] fontFiles = {"font.ttf", "TT0756M.TTF"};
    public static boolean backgroundEnabled = true;
    public static float backgroundRed = 0;
    public static float backgroundGreen = 0;
    public static float backgroundBlue = 0.2509804f;
    public static boolean backgroundImage = false;
    public static float headerY = 590;
    public static boolean showFps = false;
    public static boolean unlockAll = false;
    public static boolean showPuzzle = true;
    public static boolean showArcade = true;
    public static boolean showClassic = true;
    public static boolean showBlaster = false;
    public static boolean showPopper = false;
    public static boolean showSettings = true;
    public static boolean showDeluxe = false;
    public static boolean showRateUs = true;
    public static boolean showMoreGames = true;
    public static boolean showLeaderboard = false;
    /**
     * menuTopCopy and menuLeft both start from this value, 120.
     */
    public static float menuTop = 120;
    public static float menuSpacing = 110;
    public static float menuTopCopy = Settings.menuTop;
    public static float menuWidth = 400;
    public static float menuLeft = Settings.menuTop;
    public static float titleY = 255;
    public static float titleX = 280;
    public static float titleWidth = 410;
    public static float titleHeight = 80;
    public static float titleTop = 530;
    public static float bannerWidth = 180;
    public static float bannerY = 600;
    public static float bannerHeight = 400;
    public static float panelPadding = 5;
    public static float panelSpacing = 20;
    /**
     * Starts at panelPadding's 5 and is independent of it afterwards.
     */
    public static float panelPaddingCopy = Settings.panelPadding;
    public static float leftPanelX = 60;
    public static float leftPanelY = 560;
    public static float leftPanelWidth = 300;
    /**
     * leftPanelTop starts at leftPanelY, 560. rightPanelTop below does the same with 440.
     */
    public static float leftPanelTop = Settings.leftPanelY;
    public static boolean rightPanelVisible = true;
    public static float rightPanelX = 60;
    public static float rightPanelY = 440;
    public static float rightPanelWidth = 300;
    public static float rightPanelTop = Settings.rightPanelY;
    public static float iconSize = 120;
    public static float iconSpacing = 75;

    /**
     * Each new Color(...) here is its own object, even where the four arguments match
     * puzzleBubbleColor and arcadeColor.
     */
    public static Color puzzleColor = new Color(0.30588236f, 0.15294118f, 0.7019608f, 1.0f);
    public static int puzzleAlpha = 60;
    public static float puzzleMax = 3;
    /**
     * Every field assigned Color.c points at that one shared object, unlike the fields built with
     * new Color(...).
     */
    public static Color puzzleSpecColor = Color.c;
    public static float puzzleRadius = 300;
    public static Color puzzleBubbleColor = new Color(0.30588236f, 0.15294118f, 0.7019608f, 1.0f);
    public static int puzzleBubbleRadius = 34;
    public static float puzzleBubbleSpeed = 1.5f;
    /**
     * Reassigning any of the fields that share Color.c affects only that field. Changing the
     * shared object's components would be seen through every field that refers to it.
     */
    public static Color puzzleBubbleSpecColor = Color.c;

    public static float arcadeWidth = 350;
    public static Color arcadeColor = new Color(0.30588236f, 0.15294118f, 0.7019608f, 1.0f);
    public static int arcadeRadius = 34;
    public static float arcadeRadiusMax = 1.5f;
    public static Color arcadeSpecColor = Color.c;
    public static boolean arcadeBoost = false;
    public static Color arcadeBg = Color.c;
    public static Color arcadeSoftAreaColor = Color.c;
    public static float uiScale = 1;

    /**
     * Classic mode
     */
    public static int classicCols = 30;
    public static float classicOffsetX = 30;
    public static float classicOffsetY = 35;

    /**
     * Blaster mode.
     */
    public static int blasterCols = 30;
    public static float blasterOffsetX = 30;
    public static float blasterOffsetY = 35;
    /**
     * Popper mode.
     */
    public static int popperCols = 30;
    public static float popperOffsetX = 30;
    public static float popperOffsetY = 35;
    /**
     * Deluxe mode.
     */
    public static int deluxeCols = 30;
    public static float deluxeOffsetX = 30;
    public static float deluxeOffsetY = 35;

    public static boolean scoreOn = true;
    public static float ringRadius = 300;
    public static float ringWidth = 300;
    public static float ringHeight = 60;
    /**
     * Copies ringWidth's 300 at initialization.
     */
    public static float ringWidthCopy = Settings.ringWidth;

    // Key of the A/B test for the new classic mode.
    public static String testAbTestKey = "test_new_classic";
    // Key of the CPM probability value.
    public static String cpmProbabilityKey = "cpm_probability";
    // Key of the level archive URL.
    public static String wadUrlKey = "wad_url";

    public static int maxLevels = 100;
    public static int gridColumns = 4;
    public static int gridRows = 4;
    public static int levelCount = 52;
    public static int levelButtonSize = 130;
    public static int levelStartIndex = 0;
    public static int retryLimit = 10;
    public static Color colorHighlight = Color.c;
    public static int fontSize = 23;
    public static int fontSizeSmall = 1;
    public static int fontSizeLarge = 22;
    public static float minAlpha = 0;
    public static boolean shadowEnabled = true;
    public static Color colorShadow = Color.c;
    public static int boardLimitX = 580;
    public static int boardLimitY = 200;
    public static boolean touchEnabled = true;
    public static boolean dragEnabled = true;
    public static boolean doubleTapEnabled = false;
    public static boolean snapEnabled = true;
    public static boolean gridEnabled = true;
    public static int hudX = 182;
    public static int hudY = 100;
    public static int hudYCopy = 100;
    public static int hudStep = 1;
    public static int hudSize = 36;
    public static Color colorHud = Color.c;
    public static int hudMode = 0;
    /**
     * A separate object, so changing its components affects no other field.
     */
    public static Color colorOrange = new Color(0.85490197f, 0.60784316f, 0.22352941f, 1.0f);
    public static boolean popupVisible = false;
    public static String lastLevelKey = "";
    public static String lastModeKey = "";
    public static int startScore = 0;
    public static int scoreFontSize = 18;
    public static int tileCount = 8;
    public static float tileRatio = 0.9166667f;
    public static float tileFill = 0.95f;
    public static float tileShrink = 0.85f;
    public static float tileMargin = 30;
    /**
     * sceneHeightCopy, sceneBottomY, sceneSlotBottom, sceneSlotBottomCopy and sceneSlotHeightD are
     * all computed from this 620.
     */
    public static float sceneHeight = 620;
    public static float sceneMargin = 50;
    public static float sceneSpacing = 100;
    public static float sceneScale = 0.9f;
    public static float sceneAlpha = 0.2f;
    public static float sceneWidth = 1200;
    public static float sceneHeightCopy = Settings.sceneHeight;
    public static float sceneOffsetX = 0;
    public static float sceneOffsetY = 0;
    public static boolean sceneVisible = true;
    public static float sceneStep = 5;
    public static float sceneTop = 585;
    public static float sceneMid = 350;
    /**
     * Copies sceneTop's 585. sceneStepCopy, sceneMidCopy and sceneBaseCopy below likewise start at
     * 5, 350 and 580.
     */
    public static float sceneTopCopy = Settings.sceneTop;
    public static float sceneFactor = 0.8f;
    /**
     * In float arithmetic, 480 times 0.9166667 is about 440; half of that is 220, and minus 50
     * gives about 170.
     */
    public static float sceneLeftX = Settings.screenWidth * Settings.tileRatio / 2 - 50;
    /**
     * tileCount is an int, but the left side is already a float, so about 440 divided by 8 is 55
     * without truncation. Times tileFill 0.95, that gives 52.25.
     */
    public static float sceneRightX = Settings.screenWidth * Settings.tileRatio / Settings.tileCount * Settings.tileFill;
    public static float sceneSideY = 135;
    /**
     * 620 minus 110 gives 510.
     */
    public static float sceneBottomY = Settings.sceneHeight - 110;
    public static boolean sceneHidden = false;
    public static int sceneRepeat = 1;
    public static int sceneCount = 50;
    public static int sceneDivisor = 8;
    /**
     * sceneRatio has the same value as tileRatio but is a separate field. sceneLeftX and
     * sceneRightX read tileRatio, while the sceneCenter and sceneSlotCenter fields read
     * sceneRatio, so changing one ratio moves only its own dependents.
     */
    public static float sceneRatio = 0.9166667f;
    public static float sceneFill = 1;
    public static float sceneScaleB = 0.9f;
    public static float sceneWidthB = 1200;
    public static float sceneAlphaB = 0.2f;
    public static float sceneScaleC = 0.9f;
    public static float sceneMarginB = 30;
    public static float sceneMarginC = 37;
    public static float sceneOffsetXCopy = Settings.sceneOffsetX;
    public static float sceneDelay = 60;
    public static float sceneLimit = 605;
    public static boolean sceneActive = true;
    public static float sceneLift = 280;
    public static int scoreLimit = 10000;
    public static float sceneStepCopy = Settings.sceneStep;
    public static float sceneBase = 580;
    public static float sceneMidCopy = Settings.sceneMid;
    public static float sceneBaseCopy = Settings.sceneBase;
    public static float sceneFactorB = 0.8f;
    /**
     * Using the same base, about 220 minus 55 times sceneFill 1 gives about 165.
     */
    public static float sceneCenterLeft = Settings.screenWidth * Settings.sceneRatio / 2 - Settings.screenWidth * Settings.sceneRatio / Settings.sceneDivisor * Settings.sceneFill;
    /**
     * About 55 times 1, plus 15, gives about 70.
     */
    public static float sceneCenterRight = Settings.screenWidth * Settings.sceneRatio / Settings.sceneDivisor * Settings.sceneFill + 15;
    public static float sceneSlotY = 170;
    /**
     * 620 minus 140 gives 480.
     */
    public static float sceneSlotBottom = Settings.sceneHeight - 140;
    public static boolean sceneSlotVisible = true;
    public static int sceneSlotLimit = 10000;
    public static int sceneSlotCount = 2;
    public static int sceneSlotMax = 10000;
    public static float sceneSlotWidth = 1400;
    public static float sceneSlotAlpha = 0.1f;
    public static boolean sceneSlotHidden = false;
    public static float sceneSlotOffset = -80;
    public static boolean sceneSlotActive = true;
    public static boolean sceneSlotEnabled = true;
    public static float sceneSlotScale = 1;
    public static float sceneSlotSpan = 1200;
    public static float sceneSlotFactor = 0.9f;
    public static float sceneSlotStep = 5;
    public static float sceneSlotTop = 585;
    public static float sceneSlotAlphaB = 0.2f;
    public static float sceneSlotZoom = 1.12f;
    public static float sceneSlotMargin = 30;
    public static float sceneSlotSpanB = 1200;
    public static float sceneSlotFactorB = 0.9f;
    public static float sceneSlotRows = 6;
    public static float sceneSlotEdge = 575;
    public static float sceneSlotEdgeB = 610;
    public static float sceneSlotPad = 30;
    public static float sceneSlotAlphaC = 0.2f;
    public static float sceneSlotSide = 135;
    /**
     * Uses the same expression as sceneBottomY, so it also starts at 510, but it is a separate
     * field.
     */
    public static float sceneSlotBottomCopy = Settings.sceneHeight - 110;
    public static float sceneSlotRatio = 0.7f;
    /**
     * About 220 minus 42 gives about 178.
     */
    public static float sceneSlotCenter = Settings.screenWidth * Settings.sceneRatio / 2 - 42;
    /**
     * About 55 times sceneFill 1, plus 18, gives about 73.
     */
    public static float sceneSlotCenterB = Settings.screenWidth * Settings.sceneRatio / Settings.sceneDivisor * Settings.sceneFill + 18;
    public static boolean sceneSlotFlag = false;
    /**
     * Prefs.isClassicCrosshair passes the inverse of this as its default, so flipping it flips the
     * default used for CLASSIC_CROSSHAIR_ON.
     */
    public static boolean crosshairDefault = true;
    public static float sceneSlotPos = 282;
    public static float sceneSlotPadB = 20;
    public static float sceneSlotOrigin = 0;
    public static float sceneSlotReach = 450;
    public static float sceneSlotGap = 10;
    public static float sceneSlotStart = 0;
    public static float sceneSlotRange = 410;
    public static float sceneSlotInset = 10;
    public static float sceneSlotEnd = 525;
    public static float sceneSlotHeight = 210;
    /**
     * sceneSlotEnd's 525 minus 5 gives 520.
     */
    public static float sceneSlotEndInset = Settings.sceneSlotEnd - 5;
    public static float sceneSlotPadC = 20;
    public static float sceneSlotPadD = 10;
    public static float sceneSlotPadE = 20;
    public static float sceneSlotPadF = 400;
    public static float sceneSlotPadG = 20;
    public static int sceneSlotRepeatB = 1;
    public static int sceneSlotMaxB = 10000;
    public static float sceneSlotWidthB = 265;
    public static float sceneSlotWidthC = 600;
    public static float sceneSlotRatioB = 0.9166667f;
    public static float sceneSlotLeftX = 300;
    public static float sceneSlotRightX = 600;
    public static float sceneSlotHeightB = 700;
    public static float sceneSlotHeightC = 600;
    public static float sceneSlotSpeed = 0.6f;
    public static float sceneSlotOffsetY = 200;
    public static float sceneSlotOffsetYB = 300;
    public static float sceneSlotDecay = 0.03f;
    public static float sceneSlotLength = 1100;
    public static float sceneSlotHalf = 0.5f;
    public static float sceneSlotFade = 0.9f;
    public static float sceneSlotMarginD = 30;
    public static float sceneSlotRight = 565;
    public static float sceneSlotMarginE = 40;
    public static float sceneSlotTarget = 100;
    public static float sceneSlotRate = 0.08f;
    public static float sceneSlotAlphaD = 0.2f;
    /**
     * Copies sceneHeight's 620 at initialization.
     */
    public static float sceneSlotHeightD = Settings.sceneHeight;
    public static float sceneSlotZero = 0;
    public static float sceneSlotZeroB = 0;
    public static float sceneSlotZeroC = 0;
    public static float sceneSlotLeftMin = 60;
    public static float sceneSlotLeftMax = 800;
    public static float sceneSlotNegative = -60;
    public static float sceneSlotZeroD = 0;
    public static float sceneSlotRightMin = 60;
    public static float sceneSlotRightMax = 800;
    public static boolean sceneSlotOn = true;
    public static boolean sceneSlotOnB = true;
    public static boolean sceneSlotOnC = true;
    public static int rewardStep = 15;
    public static int rewardMin = 3;
    public static int rewardStepB = 15;
    public static int rewardMax = 9;
    public static int rewardCount = 10;
    // Least score with which ad tiers two to five may show an ad.
    public static int minAdScore = 1000;
    // A restart after more shots than this counts in the ad streak.
    public static int restartShotLimit = 5;
    // Margin kept on each side of the cross-promotion image.
    public static float promoMargin = 20;
}
