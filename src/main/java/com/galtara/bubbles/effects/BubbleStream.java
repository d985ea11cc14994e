/*
 * Draws two layers of translucent circles that drift right across the screen. Each BubbleColumn
 * keeps its live particles in a hand-built doubly linked list and its idle ones in a pool. draw()
 * moves the bubbles, renders them, unlinks any that have passed the right edge and respawns
 * bubbles to refill the layer, so the motion and recycling only advance while draw is called each
 * frame. For each column, the pool size plus count always equals capacity.
 */
package com.galtara.bubbles.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.utils.a_2;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.Settings;
import com.galtara.util.RandomUtils;

import java.util.LinkedList;

public class BubbleStream {
	private final static class BubbleParticle {
		float x;
		float y;
		float radius;
	}

	private final static class BubbleNode {
		BubbleParticle particle;
		BubbleNode prev;
		BubbleNode next;
	}
	
	/**
	 * One layer of bubbles, with its own size range, speed and capacity; head and tail bound the
	 * live list.
	 */
	private final static class BubbleColumn {
		BubbleNode head;
		BubbleNode tail;
		int count;
		float minRadius;
		float maxRadius;
		int capacity;
		float speed;
		/**
		 * The pool is filled with capacity particles up front, so spawn never allocates a
		 * particle.
		 */
		LinkedList<BubbleParticle> pool;
		o texture;
		
		public BubbleColumn(int capacity, float minR, float maxR, float speed) {
			count = 0;
			
			this.minRadius = minR;
			this.maxRadius = maxR;
			this.capacity  = capacity;
			this.speed = speed;			
			
			pool = new LinkedList<BubbleParticle>();
			for (int i=0; i < capacity; ++i) {
				pool.add(new BubbleParticle());
			}

			for (int i=0; i < capacity; ++i) {
				// The screen width as the upper x bound lets the first batch cover the whole strip at
				// once.
				spawn(Settings.screenWidth);
			}
			
			texture = Assets.gameAtlas.a("circle");
		}

		/**
		 * Takes a pooled particle and tries up to 10 random placements with x in [-screenWidth,
		 * maxX] and y in [0, screenHeight]. A placement is kept only if it is at least both radii
		 * plus 5 from every live particle. On success the particle is appended at the tail; if all
		 * 10 tries collide, it goes back to the pool and count stays short until a later call
		 * fills the gap.
		 */
		final void spawn(float maxX) {
			// pop() cannot run dry here because callers request at most capacity minus count
			// spawns, which equals the pool size.
			BubbleParticle particle = pool.pop();
			
			boolean insertable = false;
			
			for (int i=0; i < 10 && !insertable; ++i) {
				// try to place the particle at a random location
				particle.x = RandomUtils.random(-Settings.screenWidth, maxX);
				particle.y = RandomUtils.random(0.f, Settings.screenHeight);
				particle.radius = RandomUtils.random(minRadius, maxRadius);
				
				insertable = true;
				BubbleNode node = head;
				while (node != null) {
				  BubbleParticle other = node.particle;
				  float dx = particle.x - other.x;
				  float dy = particle.y - other.y;
				  float minDistance = particle.radius + other.radius + 5.f;
				  // Squared distances avoid a square root; e.g. radii 100 and 150 give minDistance
				  // 255, rejecting dx²+dy² below 65025.
				  if (dx*dx + dy*dy < minDistance*minDistance) {
				    insertable = false;
				    break;
				  }
				  
				  node = node.next;
				}
			}
			
			if (insertable) {
				BubbleNode particleNode = new BubbleNode();
				particleNode.particle = particle;
				
				// An empty list has a null tail, so the new node becomes both head and tail.
				if (tail != null) {
					tail.next = particleNode;
					particleNode.prev = tail;
					tail = particleNode;
				} else {
					head = tail = particleNode;
				}
				
				++count;
			} else {
				pool.add(particle);
			}
		}
		
	}

	
	a_2<BubbleColumn> columns;
	
	public BubbleStream() {
		columns = new a_2<BubbleStream.BubbleColumn>();
		// Back layer: 10 bubbles with radius 100 to 200 moving at speed 10. Front layer: 20
		// smaller bubbles with radius 70 to 100 at twice the speed.
		columns.a(new BubbleColumn(10, 100.f, 200.f, 10.f));
		columns.a(new BubbleColumn(20, 70.f, 100.f, 20.f));
	}
	
	/**
	 * Updates and renders every column in turn: advance and draw, remove anything that is off to
	 * the right, then refill up to capacity.
	 */
	final public void draw(b batch) {
		for (BubbleColumn column : columns) {
			// This four-float call uses 0.15 as the last component, and the call after the loop
			// sets all four back to 1.
			batch.a(1.f, 1.f, 1.f, 0.15f);

			// The step is the value of Gdx.b.e() scaled by the column speed, applied to every
			// bubble in this column for this frame.
			float dx = Gdx.b.e()*column.speed;
			
			batch.a();
		  BubbleNode node = column.head;

		  while (node != null) {
		    BubbleParticle p = node.particle;
		    p.x += dx;
		    
		    
		    // Draws only circles whose 2r-wide box overlaps the screen's x range.
		    if (p.x + 2.f*p.radius >= 0.f && p.x <= Settings.screenWidth) {
		      batch.a(
		          column.texture,
		          p.x,
		          p.y,
		          2.f*p.radius,
		          2.f*p.radius);
		    }
		    node = node.next;
		  }    
		  batch.b();
		  
      batch.a(1.f, 1.f, 1.f, 1.f);
		  node = column.head;
		  // Second pass, after rendering, so a bubble is still drawn on the frame it crosses the
		  // right edge.
		  while (node != null) {
		    BubbleParticle p = node.particle;
		    
				// Only the left x is tested, so a bubble is removed once its left side passes
				// screenWidth.
				if (p.x > Settings.screenWidth) {
		      if (node.prev != null) {
		        node.prev.next = node.next;
		      } else {
		        column.head = node.next;
		      }
		      
		      if (node.next != null) {
		        node.next.prev = node.prev;
		      } else {
		        column.tail = node.prev;
		      }
		      
		      // Only the particle reference is cleared. The node keeps its next link, so the walk
		      // below can continue from the unlinked node.
		      node.particle = null;
		      column.count --;
		      column.pool.add(p);
		    }
		    
        node = node.next;
		  }
      
		  // Example: if 3 of 20 front-layer bubbles left this frame, count is 17 and 3 spawns are
		  // attempted.
		  int toAdd = column.capacity - column.count;
		  for (int i=0; i < toAdd; ++i) {
		  	// An upper bound of -50 places new bubbles entirely in the off-screen strip on the
		  	// left, from where they drift in.
		  	column.spawn(-50);
		  }
		}
	}
}
