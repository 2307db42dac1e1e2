/*
 * Builds every brick of the level from the level's integer grid and keeps point totals.
 * createBricks fits square cells into the frame, widening the side margins if needed, and decodes
 * each nonzero cell into a hurdle flag, armor, size multipliers, type and gift. It then places the
 * brick on the game layer and finally totals points over the non-hurdle bricks only. As the
 * bricks' listener it spawns explosion particles before a removal, adds the brick's points to the
 * score after it, and skips hurdles when bodies are added to the world.
 */
package com.pelrivio.brickbreaker.gameLayer.bricks;

import com.pelrivio.brickbreaker.gameLayer.GameLayZOrders;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.AbsPhyscsItemCollector;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.FrameSprite;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes;
import com.pelrivio.brickbreaker.gameLayer.particles.ParticleBrickExplosion;
import com.pelrivio.brickbreaker.levels.base.BaseLevel;
import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class BricksMng extends AbsPhyscsItemCollector {

	private static int		BRICKS_BREAK_PT	= 10;

	private int				row, col;
	private int				maxPtsCollectable;
	private int				minPtscollectable;

	private int				initialBricksNum;

	private float			theBrickWid;

	private GameUtil			gameUtil;
	private BaseLevel			level;

	public static BricksMng bricksMng(final GameUtil gameUtil) {
		return new BricksMng(gameUtil);
	}

	public BricksMng(final GameUtil gameUtil) {
		this.gameUtil = gameUtil;
		level = gameUtil.getLevel();

		row = level.getRowNum();
		col = level.getColumnNum();
	}

	public void createBricks() {
		List<Brick> bricks = createBricksItems();
		calcTotalPts(bricks);
	}

	private List<Brick> createBricksItems() {
		FrameSprite frm = gameUtil.getFrameSp();

		float usableWid = frm.usablewidth;
		float usableHei = frm.usableHeight;

		// The cell height always splits the usable height into 20, whatever the row count, and the
		// smaller side becomes the square cell: 400x600 usable with 8 columns gives 50x30, so the
		// cells are 30.
		CGSize size = CGSize.make(usableWid / col, usableHei / 20);

		theBrickWid = Math.min(size.width, size.height);

		float gridTotalWid = theBrickWid * col;

		// When the square cells leave the grid narrower than the usable width, the margins are
		// reset to center it; the 0.1 tolerance absorbs float rounding.
		if (gridTotalWid < usableWid - 0.1f)
			frm.setSideMarginAndScale((Screen.screenSize.width - gridTotalWid) / 2);

		// Starts at the center of the top-left cell, half a cell in from the side and top margins.
		CGPoint startPoint = CGPoint.ccp(frm.marginSide + theBrickWid * .5f, Screen.screenSize.height
				- frm.marginTop - theBrickWid * .5f);

		List<Brick> bricks = new ArrayList<Brick>();

		int[][] grid = level.getLevel();

		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				if (grid[i][j] == 0)
					continue; // empty

				// A NEGATIVE VALUE MARKS A HURDLE; THE GRID CELL IS MADE POSITIVE
				int constraint = grid[i][j];
				boolean isHurdle = false;
				if (constraint < 0) {
					// The grid cell itself is made positive so the later grid[i][j] % 100 gift
					// read yields a non-negative code.
					grid[i][j] *= -1;
					constraint *= -1;
					isHurdle = true;
				}

				// THE MILLIONS AND ABOVE ARE THE ARMOR DURABILITY STEP
				int armorDurabStep = constraint / 1000000;

				// THE HUNDRED-THOUSANDS DIGIT IS THE WIDTH MULTIPLIER
				int widthMult = (constraint % 1000000) / 100000;

				// THE TEN-THOUSANDS DIGIT IS THE HEIGHT MULTIPLIER
				int heightMult = ((constraint % 1000000) % 100000) / 10000;

				// THE THOUSANDS AND HUNDREDS DIGITS ARE THE BRICK ID (0-99)
				int brickType = (((constraint % 1000000) % 100000) % 10000) / 100;

				boolean isCircle = brickType >= 10;

				Brick brick = Brick.brick(gameUtil, brickType, isCircle);
				brick.setListener(this);
				// Hurdles stay out of the list, so they add nothing to the point totals or the
				// initial count.
				if (!isHurdle)
					bricks.add(brick);
				else
					armorDurabStep = 0; // hurdles have no armor

				brick.setHurdle(isHurdle);
				// Armor is capped at 3 steps, which is at most 4 hits to break.
				brick.addOpacSprite(Math.min(armorDurabStep, 3));

				brick.scaleWithSize(CGSize.make(widthMult, heightMult), theBrickWid);

				float x = startPoint.x + j * theBrickWid;
				float y = startPoint.y - i * theBrickWid;

				// A brick spanning several cells is shifted by half its extra cells: a width of 3
				// moves it one cell right and a width of 2 half a cell, so it covers cells
				// starting at column j.
				if (brick.getScMult().width > 1)
					x += (brick.getScMult().width / 2 - 0.5f) * theBrickWid;
				if (brick.getScMult().height > 1)
					y -= (brick.getScMult().height / 2 - 0.5f) * theBrickWid;

				brick.setPosition(x, y);
				brick.setRotation(level.getRotation()[i][j]);

				gameUtil.getGameLay().addChild(brick, GameLayZOrders.zBrick);

				// GIFT IS IDENTIFIED BY THE LAST 2 DIGITS OF CONSTRAINT (01-99)
				int gift = grid[i][j] % 100;
				// Gift code 7 in the grid is remapped to the ball speed-up gift, and other codes
				// pass through unchanged.
				if (gift == 7)
					gift = GiftTypes.GIFT_BALL_SPEED_UP;

				brick.setGift(gift);
			}
		}

		return bricks;
	}

	public float getTheBrickWid() {
		return theBrickWid;
	}

	private void calcTotalPts(final List<Brick> bricks) {
		maxPtsCollectable = 0;
		int pointsMult = 1;

		for (@SuppressWarnings("unused")
		Brick brick : bricks) {
			// The k-th brick is worth 10*k, so 3 bricks give a maximum of 10+20+30 = 60, while the
			// minimum is 3*10 = 30.
			maxPtsCollectable += BRICKS_BREAK_PT * pointsMult++;
		}

		minPtscollectable = bricks.size() * BRICKS_BREAK_PT;

		initialBricksNum = bricks.size();
	}

	public int getMinNumCollectable() {
		return minPtscollectable;
	}

	public int getMaxPtsCollectable() {
		return maxPtsCollectable;
	}

	public int getInitialBricksNum() {
		return initialBricksNum;
	}

	@Override
	public void onRemoved(final IPhysicsBody body) {
		super.onRemoved(body);
		Brick brick = (Brick) body;
		// The score grows by the points the breaking ball gave the brick.
		gameUtil.getTopItems().updateScore(brick.getPointsGive());
	}

	@Override
	public void willRemoved(final IPhysicsBody body) {
		Brick brick = (Brick) body;
		createParticles(brick);
	}

	private void createParticles(final Brick brick) {
		CCNode particle = ParticleBrickExplosion.create(brick, theBrickWid);
		particle.setPosition(brick.getPosition());
		gameUtil.getGameLay().addChild(particle, GameLayZOrders.zParticles);
	}

	@Override
	public void onAddedToWorld(final IPhysicsBody body) {
		Brick brick = (Brick) body;
		// Hurdles return before the superclass call, so the collector's add handling never sees
		// them.
		if (brick.isHurdle())
			return;
		super.onAddedToWorld(body);
	}

}
